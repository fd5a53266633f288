package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and two frames, with getRoot returning the ConstraintLayout.
 */
public final class DialogExitAppBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout frame;
  
  /**
   * firstText and secondText are accepted but not stored; only root, frame and secondFrame are
   * kept.
   */
  public DialogExitAppBinding(ConstraintLayout root, FrameLayout frame, FrameLayout secondFrame, TextView firstText, TextView secondText) {
    this.root = root;
    this.frame = frame;
    this.secondFrame = secondFrame;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public final FrameLayout secondFrame;
}

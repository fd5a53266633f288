package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and two frames, with getRoot returning the ConstraintLayout.
 */
public final class DialogBackToHomeBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout frame;

  public final FrameLayout secondFrame;
  
  /**
   * The two TextView arguments are accepted but not stored in any field.
   */
  public DialogBackToHomeBinding(ConstraintLayout root, FrameLayout frame, FrameLayout secondFrame, TextView firstText, TextView secondText) {
    this.root = root;
    this.frame = frame;
    this.secondFrame = secondFrame;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}

package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and two frames; getRoot returns the ConstraintLayout.
 */
public final class DialogWarningLandBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final FrameLayout frame;
  
  /**
   * The TextView argument is not stored; only root, frame and secondFrame are kept.
   */
  public DialogWarningLandBinding(ConstraintLayout root, TextView text, FrameLayout frame, FrameLayout secondFrame) {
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

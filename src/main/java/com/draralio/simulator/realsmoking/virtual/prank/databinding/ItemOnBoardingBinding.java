package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds one image under a ConstraintLayout root, which getRoot returns.
 */
public final class ItemOnBoardingBinding implements ViewBinding {
  public final AppCompatImageView image;
  
  public final ConstraintLayout root;
  
  public ItemOnBoardingBinding(ConstraintLayout root, AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}

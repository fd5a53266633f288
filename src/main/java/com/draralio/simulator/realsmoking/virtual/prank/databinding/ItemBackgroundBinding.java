package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three images under the ConstraintLayout root.
 */
public final class ItemBackgroundBinding implements ViewBinding {
  public final ImageView imageOne;
  
  public final ImageView imageThree;

  public final ImageView imageTwo;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments come as imageOne, imageTwo, imageThree, which is not the field order; callers follow
   * the parameters.
   */
  public ItemBackgroundBinding(ConstraintLayout root, ImageView imageOne, ImageView imageTwo, ImageView imageThree) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}

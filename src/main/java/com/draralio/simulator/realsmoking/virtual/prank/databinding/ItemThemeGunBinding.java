package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Three images under a ConstraintLayout root.
 */
public final class ItemThemeGunBinding implements ViewBinding {
  public final AppCompatImageView imageOne;
  
  public final AppCompatImageView imageThree;

  public final AppCompatImageView imageTwo;
  
  public final ConstraintLayout root;
  
  /**
   * Parameter order is one, two, three, which differs from the field declaration order; callers
   * must follow the parameters.
   */
  public ItemThemeGunBinding(ConstraintLayout root, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree) {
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

package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds three images in a ConstraintLayout root.
 */
public final class ItemGun2Binding implements ViewBinding {
  public final AppCompatImageView imageOne;
  
  public final AppCompatImageView imageTwo;
  
  public final AppCompatImageView imageThree;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments are in the order one, two, three; each is stored in the field of the same name.
   */
  public ItemGun2Binding(ConstraintLayout root, AppCompatImageView imageOne, AppCompatImageView imageTwo, AppCompatImageView imageThree) {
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

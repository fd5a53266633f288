package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Two images under a ConstraintLayout root, which getRoot returns.
 */
public final class ItemVapeBinding implements ViewBinding {
  public final AppCompatImageView imageOne;
  
  public final ConstraintLayout root;

  public final AppCompatImageView imageTwo;
  
  public ItemVapeBinding(ConstraintLayout root, AppCompatImageView imageOne, AppCompatImageView imageTwo) {
    this.root = root;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }
}

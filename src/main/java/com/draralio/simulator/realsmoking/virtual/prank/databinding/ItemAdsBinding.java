/*
 * Inflates item_ads with no parent and binds its ConstraintLayout root. It requires a frame child
 * and then an rlNative child, and if either is absent, inflate throws with that id's name.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

public final class ItemAdsBinding implements ViewBinding {
  public final FrameLayout frame;
  
  public final ConstraintLayout root;
  
  /**
   * rlNative is assigned here even though its field is declared at the bottom of the class.
   */
  public ItemAdsBinding(ConstraintLayout root, FrameLayout frame, RelativeLayout rlNative) {
    this.root = root;
    this.frame = frame;
    this.rlNative = rlNative;
  }

  public static ItemAdsBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.item_ads, null, false);
    int i = R.id.frame;
    // If frame is missing, rlNative is never looked up and i still names frame.
    FrameLayout frame = (FrameLayout)ViewBindings.findChildViewById(view, i);
    if (frame != null) {
      i = R.id.rlNative;
      RelativeLayout rlNative = (RelativeLayout)ViewBindings.findChildViewById(view, i);
      if (rlNative != null)
        return new ItemAdsBinding((ConstraintLayout)view, frame, rlNative); 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public final RelativeLayout rlNative;
}

/*
 * Binds item_vape, whose ConstraintLayout root must contain imageOne and imageTwo. inflate creates
 * the view with an optional parent and hands it to bind, which stores both images or throws naming
 * the first missing id.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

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

  public static ItemVapeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVapeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params here; attaching happens in the addView below when
    // attachToParent is true, so that case needs a non-null parent.
    View view = inflater.inflate(R.layout.item_vape, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemVapeBinding bind(View rootView) {
    int id;
    // If imageOne is absent, the block exits at once and imageTwo is not looked up, with id still
    // naming imageOne.
    missingId: {
      id = R.id.imageOne;
      AppCompatImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }
      id = R.id.imageTwo;
      AppCompatImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }
      // The cast requires the root element to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ItemVapeBinding((ConstraintLayout) rootView, imageOne, imageTwo);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

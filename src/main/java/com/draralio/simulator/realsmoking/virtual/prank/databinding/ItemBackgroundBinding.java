/*
 * Binds the item_background layout, whose ConstraintLayout root must contain three image views.
 * Both inflate overloads create the view and hand it to bind. bind looks up each child in turn and
 * stores them through the constructor, or throws naming the first id that is missing.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ItemBackgroundBinding implements ViewBinding {
  public final ImageView itemContainer;
  
  public final ImageView bg;

  public final ImageView imgCheckSelectBg;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments come as itemContainer, imgCheckSelectBg, bg, which is not the field order; callers follow
   * the parameters.
   */
  public ItemBackgroundBinding(ConstraintLayout root, ImageView itemContainer, ImageView imgCheckSelectBg, ImageView bg) {
    this.root = root;
    this.itemContainer = itemContainer;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.bg = bg;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemBackgroundBinding inflate(LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no LayoutParams from a parent until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static ItemBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams, but attaching is done
    // by hand below; attachToParent set to true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.item_background, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemBackgroundBinding bind(View rootView) {
    int id;
    // A null lookup breaks out with id still at that view, so bind on a layout lacking bg reports
    // bg.
    missingId: {
      id = R.id.itemContainer;
      ImageView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      ImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      return new ItemBackgroundBinding((ConstraintLayout) rootView, itemContainer, imgCheckSelectBg, bg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds item_gun2, whose ConstraintLayout root must hold three AppCompatImageView children named
 * itemContainer, imgCheckSelectBg and bg. inflate creates the view under an optional parent, adds
 * it there only when asked, and passes it to bind. bind fetches the children in that order and
 * stores them, or throws for the first one missing.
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

public final class ItemGun2Binding implements ViewBinding {
  public final AppCompatImageView itemContainer;
  
  public final AppCompatImageView imgCheckSelectBg;
  
  public final AppCompatImageView bg;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments are in field order; each is stored in the field of the same name.
   */
  public ItemGun2Binding(ConstraintLayout root, AppCompatImageView itemContainer, AppCompatImageView imgCheckSelectBg, AppCompatImageView bg) {
    this.root = root;
    this.itemContainer = itemContainer;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.bg = bg;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemGun2Binding inflate(LayoutInflater inflater) {
    // With a null parent and no attaching, the result stays detached and gets no LayoutParams from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ItemGun2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false is fixed here so the addView below does the attaching; a null parent with
    // attachToParent set to true fails there with a NullPointerException.
    View view = inflater.inflate(R.layout.item_gun2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGun2Binding bind(View rootView) {
    int id;
    // Each failed lookup leaves this block with id pointing at it; bind on a layout without
    // imgCheckSelectBg throws a message naming imgCheckSelectBg.
    missingId: {
      id = R.id.itemContainer;
      AppCompatImageView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      AppCompatImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      return new ItemGun2Binding((ConstraintLayout) rootView, itemContainer, imgCheckSelectBg, bg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

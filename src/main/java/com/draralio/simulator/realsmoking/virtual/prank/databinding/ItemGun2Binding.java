package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Holds the check icon, the check mark and the gun image in a ConstraintLayout root.
 */
public final class ItemGun2Binding implements ViewBinding {
  public final AppCompatImageView bg;
  
  public final AppCompatImageView imgCheckSelectBg;
  
  public final AppCompatImageView itemContainer;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments come in the order of the layout ids; each is stored in the field of the same name.
   */
  public ItemGun2Binding(ConstraintLayout root, AppCompatImageView bg, AppCompatImageView imgCheckSelectBg, AppCompatImageView itemContainer) {
    this.root = root;
    this.bg = bg;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.itemContainer = itemContainer;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemGun2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_gun2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGun2Binding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      AppCompatImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      id = R.id.itemContainer;
      AppCompatImageView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }
      return new ItemGun2Binding((ConstraintLayout) rootView, bg, imgCheckSelectBg, itemContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

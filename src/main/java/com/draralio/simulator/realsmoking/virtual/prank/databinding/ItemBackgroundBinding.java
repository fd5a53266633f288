package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Holds the radio icon, the check mark and the background image under the ConstraintLayout root.
 */
public final class ItemBackgroundBinding implements ViewBinding {
  public final ImageView bg;
  
  public final ImageView itemContainer;

  public final ImageView imgCheckSelectBg;
  
  public final ConstraintLayout root;
  
  /**
   * Arguments come in the order of the layout ids, which is not the field order.
   */
  public ItemBackgroundBinding(ConstraintLayout root, ImageView bg, ImageView imgCheckSelectBg, ImageView itemContainer) {
    this.root = root;
    this.bg = bg;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.itemContainer = itemContainer;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemBackgroundBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      ImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      id = R.id.itemContainer;
      ImageView itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }
      return new ItemBackgroundBinding((ConstraintLayout) rootView, bg, imgCheckSelectBg, itemContainer);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

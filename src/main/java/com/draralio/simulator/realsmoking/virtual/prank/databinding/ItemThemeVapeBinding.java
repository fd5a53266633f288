/*
 * Binds a vape style cell to typed fields. inflate builds the cell's view tree and passes it to
 * bind. bind looks up the four image views under the FrameLayout root in field order and builds
 * the binding, or throws naming the first absent view. A tree inflated elsewhere can be passed to
 * bind directly.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * One vape style cell: a head image or a plain image, the selection mark and the check icon.
 */
public final class ItemThemeVapeBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView headerVape;

  public final ImageView img;

  public final ImageView imgCheck;

  public final ImageView imgCheckSelectBg;

  public ItemThemeVapeBinding(FrameLayout root, ImageView headerVape, ImageView img, ImageView imgCheck, ImageView imgCheckSelectBg) {
    this.root = root;
    this.headerVape = headerVape;
    this.img = img;
    this.imgCheck = imgCheck;
    this.imgCheckSelectBg = imgCheckSelectBg;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  /**
   * With no parent, the XML root's layout_width and layout_height are not applied, so the size
   * comes from whatever adds the root.
   */
  public static ItemThemeVapeBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.item_theme_vape, null, false));
  }

  public static ItemThemeVapeBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // A null lookup breaks out to the throw after this block, so views after the missing one are
    // never looked up.
    missingId: {
      id = R.id.headerVape;
      ImageView headerVape = ViewBindings.findChildViewById(rootView, id);
      if (headerVape == null) {
        break missingId;
      }
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }
      id = R.id.imgCheck;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      ImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemThemeVapeBinding((FrameLayout) rootView, headerVape, img, imgCheck, imgCheckSelectBg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

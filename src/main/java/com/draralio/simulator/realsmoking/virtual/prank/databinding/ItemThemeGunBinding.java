package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * The radio icon, the theme image and the check mark under a ConstraintLayout root.
 */
public final class ItemThemeGunBinding implements ViewBinding {
  public final AppCompatImageView bg;
  
  public final AppCompatImageView imgCheckSelectBg;

  public final AppCompatImageView characterImage;
  
  public final ConstraintLayout root;
  
  /**
   * Parameters come in the order of the layout ids, which differs from the field declaration
   * order.
   */
  public ItemThemeGunBinding(ConstraintLayout root, AppCompatImageView bg, AppCompatImageView characterImage, AppCompatImageView imgCheckSelectBg) {
    this.root = root;
    this.bg = bg;
    this.characterImage = characterImage;
    this.imgCheckSelectBg = imgCheckSelectBg;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemThemeGunBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      id = R.id.characterImage;
      AppCompatImageView characterImage = ViewBindings.findChildViewById(rootView, id);
      if (characterImage == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      AppCompatImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      return new ItemThemeGunBinding((ConstraintLayout) rootView, bg, characterImage, imgCheckSelectBg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds item_theme_gun, which requires characterImage, imgCheckSelectBg and bg image views under a
 * ConstraintLayout root. Both inflate overloads lead into bind. bind searches for the three ids in
 * that order and passes them to the constructor in the same order, or throws naming the first id
 * not found.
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

public final class ItemThemeGunBinding implements ViewBinding {
  public final AppCompatImageView characterImage;
  
  public final AppCompatImageView bg;

  public final AppCompatImageView imgCheckSelectBg;
  
  public final ConstraintLayout root;
  
  /**
   * Parameter order is characterImage, imgCheckSelectBg, bg, which differs from the field declaration order; callers
   * must follow the parameters.
   */
  public ItemThemeGunBinding(ConstraintLayout root, AppCompatImageView characterImage, AppCompatImageView imgCheckSelectBg, AppCompatImageView bg) {
    this.root = root;
    this.characterImage = characterImage;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.bg = bg;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemThemeGunBinding inflate(LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields a detached view.
    return inflate(inflater, null, false);
  }

  public static ItemThemeGunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent is carried out by the addView below, not by the inflater; with a null parent
    // it must be false.
    View view = inflater.inflate(R.layout.item_theme_gun, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemThemeGunBinding bind(View rootView) {
    int id;
    // id follows the lookups; if characterImage exists but imgCheckSelectBg does not, bg is never
    // searched and the message names imgCheckSelectBg.
    missingId: {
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
      id = R.id.bg;
      AppCompatImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      // The root type is assumed: anything other than a ConstraintLayout throws
      // ClassCastException.
      return new ItemThemeGunBinding((ConstraintLayout) rootView, characterImage, imgCheckSelectBg, bg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * One character cell: its image, the check mark background, the radio image and the selection
 * border.
 */
public final class ItemCharacterBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final AppCompatImageView characterImage;

  public final AppCompatImageView imgCheckSelectBg;

  public final AppCompatImageView bg;

  public final View border;

  private ItemCharacterBinding(FrameLayout rootView, AppCompatImageView characterImage, AppCompatImageView imgCheckSelectBg, AppCompatImageView bg, View border) {
    this.rootView = rootView;
    this.characterImage = characterImage;
    this.imgCheckSelectBg = imgCheckSelectBg;
    this.bg = bg;
    this.border = border;
  }

  @Override
  public final FrameLayout getRoot() {
    return rootView;
  }

  public static ItemCharacterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCharacterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_character, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view, in field order, that the layout lacks.
   */
  public static ItemCharacterBinding bind(View rootView) {
    int id;
    missingId:
    {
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

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      return new ItemCharacterBinding((FrameLayout) rootView, characterImage, imgCheckSelectBg, bg, border);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds an already inflated character cell to typed fields. bind looks up four children under the
 * FrameLayout root and builds the binding, or throws NullPointerException naming the first one
 * absent. There is no inflate method, so the caller inflates the layout and passes its root in.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * One character cell: the image, its selection border, check mark and radio icon.
 */
public final class ItemCharacterBinding implements ViewBinding {
  public final FrameLayout root;

  public final ImageView bg;

  /**
   * border is typed as a plain View, so only View members can be used on it without a cast.
   */
  public final View border;

  public final ImageView characterImage;

  public final ImageView imgCheckSelectBg;

  public ItemCharacterBinding(FrameLayout root, ImageView bg, View border, ImageView characterImage, ImageView imgCheckSelectBg) {
    this.root = root;
    this.bg = bg;
    this.border = border;
    this.characterImage = characterImage;
    this.imgCheckSelectBg = imgCheckSelectBg;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemCharacterBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // A null lookup breaks to the code after this block. A complete set returns from inside and
    // skips the throw.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }
      id = R.id.characterImage;
      ImageView characterImage = ViewBindings.findChildViewById(rootView, id);
      if (characterImage == null) {
        break missingId;
      }
      id = R.id.imgCheckSelectBg;
      ImageView imgCheckSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCheckSelectBg == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemCharacterBinding((FrameLayout) rootView, bg, border, characterImage, imgCheckSelectBg);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds item_gun, a ConstraintLayout root with one required image child. inflate builds the view
 * and attaches it only on request, and bind stores the child or throws if it is absent.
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

public final class ItemGunBinding implements ViewBinding {
  public final AppCompatImageView image;
  
  public final ConstraintLayout root;
  
  public ItemGunBinding(ConstraintLayout root, AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }
  
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ItemGunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached automatically; a null parent
    // is allowed only while attachToParent is false.
    View view = inflater.inflate(R.layout.item_gun, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemGunBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      // bind also accepts a view inflated elsewhere, provided its root is a ConstraintLayout;
      // otherwise this cast throws ClassCastException.
      return new ItemGunBinding((ConstraintLayout) rootView, image);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds the character list screen: inflate reads the layout detached, and bind looks up five
 * required children alphabetically. It returns a binding only when all five are present; otherwise
 * it throws NullPointerException naming the first id that is absent.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Character list with a preview of the chosen character and a native ad area.
 */
public final class ActivitySelectCharacterBinding implements ViewBinding {
  public final LinearLayout root;

  /**
   * Looked up first, so a layout lacking it is reported as adContainer even if other views are
   * missing too.
   */
  public final FrameLayout adContainer;

  public final TextView ivBack;

  public final ImageView ivCharacter;

  public final FrameLayout layoutNative;

  public final RecyclerView rvCharacter;

  /**
   * Public and unchecked; only bind guarantees that no field is null.
   */
  public ActivitySelectCharacterBinding(LinearLayout root, FrameLayout adContainer, TextView ivBack, ImageView ivCharacter, FrameLayout layoutNative, RecyclerView rvCharacter) {
    this.root = root;
    this.adContainer = adContainer;
    this.ivBack = ivBack;
    this.ivCharacter = ivCharacter;
    this.layoutNative = layoutNative;
    this.rvCharacter = rvCharacter;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  /**
   * With no parent, the root's layout_ attributes give no LayoutParams until it is attached.
   */
  public static ActivitySelectCharacterBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_select_character, null, false));
  }

  public static ActivitySelectCharacterBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // A break leaves this block with id set to the lookup that failed; the return inside runs only
    // when all five lookups succeed.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }
      id = R.id.ivBack;
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivCharacter;
      // ivCharacter must be an ImageView; another type fails this assignment with
      // ClassCastException.
      ImageView ivCharacter = ViewBindings.findChildViewById(rootView, id);
      if (ivCharacter == null) {
        break missingId;
      }
      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }
      id = R.id.rvCharacter;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }
      // The layout's root must be a LinearLayout, or this cast throws.
      return new ActivitySelectCharacterBinding((LinearLayout) rootView, adContainer, ivBack, ivCharacter, layoutNative, rvCharacter);
    }
    // Example: if adContainer, ivBack and ivCharacter are found but layoutNative is not, id stays
    // at layoutNative and rvCharacter is never searched for.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds the first-run character screen's layout to typed fields: inflate reads the layout, bind
 * finds each required child by id, and the private constructor stores them. A failed lookup stops
 * bind, which then throws instead of returning a partly filled binding.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Character choice on first run: the confirm button, the character list and the native ad area.
 */
public final class ActivityChooseModelBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatTextView ivTick;

  public final RecyclerView rvCharacter;

  public final FrameLayout layoutNative;

  public final FrameLayout layoutAds;

  /**
   * Private, so every instance comes from bind and has all four views non-null.
   */
  private ActivityChooseModelBinding(LinearLayout rootView, AppCompatTextView ivTick, RecyclerView rvCharacter, FrameLayout layoutNative, FrameLayout layoutAds) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.rvCharacter = rvCharacter;
    this.layoutNative = layoutNative;
    this.layoutAds = layoutAds;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityChooseModelBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no LayoutParams until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  public static ActivityChooseModelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind gets the layout root and not the parent; the parent is
    // added to below only when asked, and then it must not be null.
    View root = inflater.inflate(R.layout.activity_choose_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view, in field order, that the layout lacks.
   */
  public static ActivityChooseModelBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.ivTick;
      // Searches the root's descendants; a child of the wrong type fails at this assignment with
      // ClassCastException rather than taking the missing-view path.
      AppCompatTextView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.rvCharacter;
      RecyclerView rvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rvCharacter == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      FrameLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws.
      return new ActivityChooseModelBinding((LinearLayout) rootView, ivTick, rvCharacter, layoutNative, layoutAds);
    }
    // Example: if ivTick and rvCharacter exist but layoutNative does not, the break leaves id at
    // layoutNative, the message names that entry, and layoutAds is never looked up.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

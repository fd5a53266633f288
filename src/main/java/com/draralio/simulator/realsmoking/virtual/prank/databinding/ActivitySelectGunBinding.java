/*
 * A view binding for activity_select_gun that works without the data binding library. bind looks
 * up a back image view and a RecyclerView under a ConstraintLayout root and stops at the first
 * missing id, naming it in the exception. inflate builds the view tree and then calls bind, and
 * the fields are final and set once.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import androidx.viewbinding.ViewBindings;
import android.view.ViewGroup;
import android.view.LayoutInflater;

public final class ActivitySelectGunBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final AppCompatImageView btnBack;

    public final RecyclerView recyclerView;

    public ActivitySelectGunBinding(ConstraintLayout rootView,
                                    AppCompatImageView btnBack, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static ActivitySelectGunBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySelectGunBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters and the view is attached by hand. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View view = inflater.inflate(R.layout.activity_select_gun, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ActivitySelectGunBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view. Example: btnBack is found but recyclerView is absent, so id holds R.id.recyclerView
    // and the message names that resource.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // children were found.
      return new ActivitySelectGunBinding((ConstraintLayout) rootView, btnBack, recyclerView);
    }
    // getResourceName turns the id into a package:type/entry name for the message.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

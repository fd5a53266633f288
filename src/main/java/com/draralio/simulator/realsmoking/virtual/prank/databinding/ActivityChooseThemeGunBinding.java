/*
 * Binds the gun theme chooser's layout: inflate reads it detached, and bind looks up the four
 * required children. It either returns a full binding or throws NullPointerException naming the
 * first id that is absent.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * Gun theme chooser: title, back and confirm buttons and the theme grid.
 */
public final class ActivityChooseThemeGunBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView ivBack;

  public final TextView ivTick;

  public final RecyclerView rvTheme;

  public final TextView tvTitle;

  /**
   * Public and unchecked, so a caller that builds it directly can pass nulls that bind would have
   * refused.
   */
  public ActivityChooseThemeGunBinding(LinearLayout root, TextView ivBack, TextView ivTick, RecyclerView rvTheme, TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivTick = ivTick;
    this.rvTheme = rvTheme;
    this.tvTitle = tvTitle;
  }

  /**
   * Declared as View, so callers that need the LinearLayout use the root field.
   */
  @Override
  public final View getRoot() {
    return this.root;
  }

  public static ActivityChooseThemeGunBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_choose_theme_gun, null, false));
  }

  public static ActivityChooseThemeGunBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // Looks only below the root, so the root's own id is never matched here.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivTick;
      TextView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }
      id = R.id.rvTheme;
      RecyclerView rvTheme = ViewBindings.findChildViewById(rootView, id);
      if (rvTheme == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new ActivityChooseThemeGunBinding((LinearLayout) rootView, ivBack, ivTick, rvTheme, tvTitle);
    }
    // Example: with ivBack and ivTick found but rvTheme missing, id still holds rvTheme, so the
    // message ends in id/rvTheme and tvTitle is not checked.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

/*
 * Binds the vape theme chooser's layout: inflate reads it without a parent, bind finds its four
 * required children in alphabetical order, and the constructor stores them with the root.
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
 * Vape theme chooser: title, back and confirm buttons and the grid of styles.
 */
public final class ActivityChooseThemeVapeBinding implements ViewBinding {
  public final LinearLayout root;

  public final TextView ivBack;

  public final TextView ivTick;

  public final RecyclerView rvImageBg;

  public final TextView tvTitle;

  /**
   * Stores what it is given without checks; only bind guarantees that every field is non-null.
   */
  public ActivityChooseThemeVapeBinding(LinearLayout root, TextView ivBack, TextView ivTick, RecyclerView rvImageBg, TextView tvTitle) {
    this.root = root;
    this.ivBack = ivBack;
    this.ivTick = ivTick;
    this.rvImageBg = rvImageBg;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    // Returns the same object as the root field, typed as View.
    return this.root;
  }

  public static ActivityChooseThemeVapeBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_choose_theme_vape, null, false));
  }

  public static ActivityChooseThemeVapeBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's descendants, so the root is taken by the cast below
      // and not by a lookup.
      TextView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.ivTick;
      TextView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }
      id = R.id.rvImageBg;
      RecyclerView rvImageBg = ViewBindings.findChildViewById(rootView, id);
      if (rvImageBg == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root view must be a LinearLayout; otherwise this cast throws ClassCastException rather
      // than the NullPointerException below.
      return new ActivityChooseThemeVapeBinding((LinearLayout) rootView, ivBack, ivTick, rvImageBg, tvTitle);
    }
    // Example: if only tvTitle is missing, the three earlier lookups succeed, id is left at
    // tvTitle, and the message names that entry.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

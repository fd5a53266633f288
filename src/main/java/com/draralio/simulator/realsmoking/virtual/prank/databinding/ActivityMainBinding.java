/*
 * Binds the home screen's layout to nine typed fields. inflate reads the layout detached and can
 * add it to a parent. bind fetches the eight children by id, in field order, and hands them with
 * the cast root to the private constructor. The first missing child ends the search through the
 * labelled block, and its resource name goes into the NullPointerException.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;
import com.draralio.simulator.realsmoking.virtual.prank.custom.CustomStrokedTextView;

/**
 * Home screen: the three entries, the settings button, the chosen character, the banner row and
 * the native ad area.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView btnSelectCharacter;

  public final CustomStrokedTextView tvGun;

  public final CustomStrokedTextView tvVape;

  public final AppCompatTextView ivSetting;

  public final RelativeLayout rlBanner;

  public final FrameLayout layoutNative;

  public final FrameLayout firstFrame;

  public final AppCompatImageView imgCharacter;

  /**
   * Private: instances come only from bind, so every field is set and non-null.
   */
  private ActivityMainBinding(LinearLayout rootView, TextView btnSelectCharacter, CustomStrokedTextView tvGun, CustomStrokedTextView tvVape, AppCompatTextView ivSetting, RelativeLayout rlBanner, FrameLayout layoutNative, FrameLayout firstFrame, AppCompatImageView imgCharacter) {
    this.rootView = rootView;
    this.btnSelectCharacter = btnSelectCharacter;
    this.tvGun = tvGun;
    this.tvVape = tvVape;
    this.ivSetting = ivSetting;
    this.rlBanner = rlBanner;
    this.layoutNative = layoutNative;
    this.firstFrame = firstFrame;
    this.imgCharacter = imgCharacter;
  }

  @Override
  public final LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // Null parent and no attach: the caller places the root itself.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so bind always sees the layout root rather than the
    // parent; addView then attaches it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first view, in field order, that the layout lacks.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still naming that
    // lookup.
    missingId:
    {
      id = R.id.btnSelectCharacter;
      TextView btnSelectCharacter = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCharacter == null) {
        break missingId;
      }

      id = R.id.tvGun;
      // The generic result is cast at this assignment, so a tvGun view that is not a
      // CustomStrokedTextView throws ClassCastException here.
      CustomStrokedTextView tvGun = ViewBindings.findChildViewById(rootView, id);
      if (tvGun == null) {
        break missingId;
      }

      id = R.id.tvVape;
      CustomStrokedTextView tvVape = ViewBindings.findChildViewById(rootView, id);
      if (tvVape == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      AppCompatTextView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.layoutNative;
      FrameLayout layoutNative = ViewBindings.findChildViewById(rootView, id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.firstFrame;
      FrameLayout firstFrame = ViewBindings.findChildViewById(rootView, id);
      if (firstFrame == null) {
        break missingId;
      }

      id = R.id.imgCharacter;
      AppCompatImageView imgCharacter = ViewBindings.findChildViewById(rootView, id);
      if (imgCharacter == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; it is cast, not looked up.
      return new ActivityMainBinding((LinearLayout) rootView, btnSelectCharacter, tvGun, tvVape, ivSetting, rlBanner, layoutNative, firstFrame, imgCharacter);
    }
    // Example: if firstFrame is absent, the six earlier lookups pass, id stays at firstFrame, and
    // imgCharacter is never searched for.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

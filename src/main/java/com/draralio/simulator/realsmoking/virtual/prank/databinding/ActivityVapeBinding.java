/*
 * Binds the vape screen's layout: inflate reads it without a parent, bind looks up twenty-one
 * required children alphabetically by id, and the constructor stores them with the root. The root
 * is cast, not looked up, and fills both root and layoutBackground, so those two fields are one
 * FrameLayout. A missing child stops bind with a NullPointerException naming it. A child of the
 * wrong type throws ClassCastException at its lookup.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * The vape screen: the vape with its juice container, the smoke animations, the controls and
 * the banner area. The root is layoutBackground, whose background the smoke flash swaps.
 */
public final class ActivityVapeBinding implements ViewBinding {
  public final FrameLayout root;

  /**
   * Not a child view: the constructor copies root into it, so a background set through either
   * field lands on the same view.
   */
  public final FrameLayout layoutBackground;

  public final ImageView batteryImage;

  public final TextView btnAddsmoke;

  public final TextView btnBack;

  public final TextView btnChangeVape;

  public final TextView btnChosseItem;

  public final TextView btnFullScreen;

  public final TextView btnHeaderVape;

  public final TextView btnJuice;

  public final TextView btnSetting;

  public final TextView btnSmoke;

  public final ImageView headVape;

  /**
   * Typed as plain View, so any view class with this id satisfies bind.
   */
  public final View hintView;

  public final FrameLayout juiceContainer;

  /**
   * Two separate Lottie views, each under its own id, and both are required.
   */
  public final LottieAnimationView lottieSmoke;

  public final LottieAnimationView lottieSmoke2;

  public final RelativeLayout rlBanner;

  public final View tapZone;

  public final TextView tvTapToPlay;

  public final TextView tvTitle;

  public final FrameLayout vapeContainer;

  public final ImageView vapeImage;

  /**
   * Takes no layoutBackground argument; root fills it. Public and unchecked, so only bind ensures
   * all fields are non-null.
   */
  public ActivityVapeBinding(FrameLayout root, ImageView batteryImage, TextView btnAddsmoke, TextView btnBack, TextView btnChangeVape, TextView btnChosseItem, TextView btnFullScreen, TextView btnHeaderVape, TextView btnJuice, TextView btnSetting, TextView btnSmoke, ImageView headVape, View hintView, FrameLayout juiceContainer, LottieAnimationView lottieSmoke, LottieAnimationView lottieSmoke2, RelativeLayout rlBanner, View tapZone, TextView tvTapToPlay, TextView tvTitle, FrameLayout vapeContainer, ImageView vapeImage) {
    this.root = root;
    this.layoutBackground = root;
    this.batteryImage = batteryImage;
    this.btnAddsmoke = btnAddsmoke;
    this.btnBack = btnBack;
    this.btnChangeVape = btnChangeVape;
    this.btnChosseItem = btnChosseItem;
    this.btnFullScreen = btnFullScreen;
    this.btnHeaderVape = btnHeaderVape;
    this.btnJuice = btnJuice;
    this.btnSetting = btnSetting;
    this.btnSmoke = btnSmoke;
    this.headVape = headVape;
    this.hintView = hintView;
    this.juiceContainer = juiceContainer;
    this.lottieSmoke = lottieSmoke;
    this.lottieSmoke2 = lottieSmoke2;
    this.rlBanner = rlBanner;
    this.tapZone = tapZone;
    this.tvTapToPlay = tvTapToPlay;
    this.tvTitle = tvTitle;
    this.vapeContainer = vapeContainer;
    this.vapeImage = vapeImage;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  /**
   * A null parent means the root's layout_ attributes give no LayoutParams; the caller's container
   * supplies them on attach.
   */
  public static ActivityVapeBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_vape, null, false));
  }

  public static ActivityVapeBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // A break here jumps past the return to the throw, with id left at the lookup that failed.
    missingId: {
      id = R.id.batteryImage;
      // Searches the root's descendants only, which is why the root is taken by cast rather than
      // by id.
      ImageView batteryImage = ViewBindings.findChildViewById(rootView, id);
      if (batteryImage == null) {
        break missingId;
      }
      id = R.id.btnAddsmoke;
      TextView btnAddsmoke = ViewBindings.findChildViewById(rootView, id);
      if (btnAddsmoke == null) {
        break missingId;
      }
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnChangeVape;
      TextView btnChangeVape = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeVape == null) {
        break missingId;
      }
      id = R.id.btnChosseItem;
      TextView btnChosseItem = ViewBindings.findChildViewById(rootView, id);
      if (btnChosseItem == null) {
        break missingId;
      }
      id = R.id.btnFullScreen;
      TextView btnFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnFullScreen == null) {
        break missingId;
      }
      id = R.id.btnHeaderVape;
      TextView btnHeaderVape = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderVape == null) {
        break missingId;
      }
      id = R.id.btnJuice;
      TextView btnJuice = ViewBindings.findChildViewById(rootView, id);
      if (btnJuice == null) {
        break missingId;
      }
      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }
      id = R.id.btnSmoke;
      TextView btnSmoke = ViewBindings.findChildViewById(rootView, id);
      if (btnSmoke == null) {
        break missingId;
      }
      // headVape and vapeImage are separate ImageViews, and both must exist under their own ids.
      id = R.id.headVape;
      ImageView headVape = ViewBindings.findChildViewById(rootView, id);
      if (headVape == null) {
        break missingId;
      }
      id = R.id.hintView;
      // hintView and tapZone are fetched as View, so their type never triggers a cast failure.
      View hintView = ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }
      id = R.id.juiceContainer;
      FrameLayout juiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (juiceContainer == null) {
        break missingId;
      }
      id = R.id.lottieSmoke;
      // lottieSmoke is fetched before lottieSmoke2, so if both are missing the message names
      // lottieSmoke.
      LottieAnimationView lottieSmoke = ViewBindings.findChildViewById(rootView, id);
      if (lottieSmoke == null) {
        break missingId;
      }
      id = R.id.lottieSmoke2;
      LottieAnimationView lottieSmoke2 = ViewBindings.findChildViewById(rootView, id);
      if (lottieSmoke2 == null) {
        break missingId;
      }
      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }
      id = R.id.tapZone;
      View tapZone = ViewBindings.findChildViewById(rootView, id);
      if (tapZone == null) {
        break missingId;
      }
      id = R.id.tvTapToPlay;
      // tvTapToPlay must be a TextView; unlike hintView and tapZone, its type is checked by the
      // cast.
      TextView tvTapToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvTapToPlay == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // vapeContainer and vapeImage come last alphabetically, so a missing one is reported only
      // when every earlier view exists.
      id = R.id.vapeContainer;
      FrameLayout vapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (vapeContainer == null) {
        break missingId;
      }
      id = R.id.vapeImage;
      ImageView vapeImage = ViewBindings.findChildViewById(rootView, id);
      if (vapeImage == null) {
        break missingId;
      }
      // Throws ClassCastException unless the layout root is a FrameLayout.
      return new ActivityVapeBinding((FrameLayout) rootView, batteryImage, btnAddsmoke, btnBack, btnChangeVape, btnChosseItem, btnFullScreen, btnHeaderVape, btnJuice, btnSetting, btnSmoke, headVape, hintView, juiceContainer, lottieSmoke, lottieSmoke2, rlBanner, tapZone, tvTapToPlay, tvTitle, vapeContainer, vapeImage);
    }
    // Example: with btnJuice missing, the seven lookups before it pass, id stays at btnJuice, and
    // the message ends in id/btnJuice; btnSetting and all later lookups are skipped.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

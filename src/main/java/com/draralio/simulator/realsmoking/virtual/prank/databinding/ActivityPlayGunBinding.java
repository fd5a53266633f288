/*
 * Binds the gun screen's layout: inflate reads it with no parent, bind looks up twenty-two
 * required children in alphabetical order of id, and the constructor stores them beside the root.
 * The root is cast rather than looked up and is stored twice, as root and as background, so both
 * fields always refer to one FrameLayout. A missing child stops bind with a NullPointerException
 * naming its resource. A child of the wrong type throws ClassCastException at its lookup instead.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.draralio.simulator.realsmoking.virtual.prank.R;

/**
 * The gun screen: the gun with its muzzle flash, the ammo count, the mode panel, the skin,
 * bullet and background lists and the banner area. The root is background.
 */
public final class ActivityPlayGunBinding implements ViewBinding {
  /**
   * The layout root, set from the cast in bind and not from a lookup.
   */
  public final FrameLayout root;

  /**
   * Not a separate view: the constructor assigns root here, so changing background changes the
   * root.
   */
  public final FrameLayout background;

  public final LinearLayout btnAuto;

  public final TextView btnBack;

  public final LinearLayout btnBrush;

  public final TextView btnBullet;

  public final TextView btnChosseItem;

  public final TextView btnFullScreen;

  public final TextView btnGun;

  public final TextView btnSetting;

  public final LinearLayout btnSingle;

  public final ImageView checkAuto;

  public final ImageView checkBrush;

  public final ImageView checkSingle;

  public final ImageView flash;

  public final FrameLayout itemView;

  public final ImageView ivItem;

  public final LinearLayout lnMode;

  public final RecyclerView rcvItemBg;

  public final RecyclerView rcvItemBullet;

  public final RecyclerView rcvItemGun;

  public final RelativeLayout rlBanner;

  public final TextView tvAmmo;

  public final TextView tvTitle;

  /**
   * Takes no background argument; the root fills that field. Being public, it stores whatever it
   * receives, nulls included, while bind passes only views it found.
   */
  public ActivityPlayGunBinding(FrameLayout root, LinearLayout btnAuto, TextView btnBack, LinearLayout btnBrush, TextView btnBullet, TextView btnChosseItem, TextView btnFullScreen, TextView btnGun, TextView btnSetting, LinearLayout btnSingle, ImageView checkAuto, ImageView checkBrush, ImageView checkSingle, ImageView flash, FrameLayout itemView, ImageView ivItem, LinearLayout lnMode, RecyclerView rcvItemBg, RecyclerView rcvItemBullet, RecyclerView rcvItemGun, RelativeLayout rlBanner, TextView tvAmmo, TextView tvTitle) {
    this.root = root;
    this.background = root;
    this.btnAuto = btnAuto;
    this.btnBack = btnBack;
    this.btnBrush = btnBrush;
    this.btnBullet = btnBullet;
    this.btnChosseItem = btnChosseItem;
    this.btnFullScreen = btnFullScreen;
    this.btnGun = btnGun;
    this.btnSetting = btnSetting;
    this.btnSingle = btnSingle;
    this.checkAuto = checkAuto;
    this.checkBrush = checkBrush;
    this.checkSingle = checkSingle;
    this.flash = flash;
    this.itemView = itemView;
    this.ivItem = ivItem;
    this.lnMode = lnMode;
    this.rcvItemBg = rcvItemBg;
    this.rcvItemBullet = rcvItemBullet;
    this.rcvItemGun = rcvItemGun;
    this.rlBanner = rlBanner;
    this.tvAmmo = tvAmmo;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return this.root;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no LayoutParams; the view the caller
   * attaches it to supplies them.
   */
  public static ActivityPlayGunBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached; the caller attaches the root.
    return bind(inflater.inflate(R.layout.activity_play_gun, null, false));
  }

  /**
   * Lookups run alphabetically by id name, so the reported view is the alphabetically first
   * missing one, not necessarily the first in the layout.
   */
  public static ActivityPlayGunBinding bind(View rootView) {
    // id holds the view being looked up, so the exception names the first one missing.
    int id;
    // Each failed lookup breaks out of this block to the throw, leaving id at the view that was
    // not found.
    missingId: {
      id = R.id.btnAuto;
      // The mode controls are LinearLayouts while the other buttons are TextViews; a layout that
      // changes one of these types breaks this cast, not the null check.
      LinearLayout btnAuto = ViewBindings.findChildViewById(rootView, id);
      if (btnAuto == null) {
        break missingId;
      }
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnBrush;
      LinearLayout btnBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnBrush == null) {
        break missingId;
      }
      id = R.id.btnBullet;
      TextView btnBullet = ViewBindings.findChildViewById(rootView, id);
      if (btnBullet == null) {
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
      id = R.id.btnGun;
      TextView btnGun = ViewBindings.findChildViewById(rootView, id);
      if (btnGun == null) {
        break missingId;
      }
      id = R.id.btnSetting;
      TextView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }
      id = R.id.btnSingle;
      LinearLayout btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }
      id = R.id.checkAuto;
      ImageView checkAuto = ViewBindings.findChildViewById(rootView, id);
      if (checkAuto == null) {
        break missingId;
      }
      id = R.id.checkBrush;
      ImageView checkBrush = ViewBindings.findChildViewById(rootView, id);
      if (checkBrush == null) {
        break missingId;
      }
      id = R.id.checkSingle;
      ImageView checkSingle = ViewBindings.findChildViewById(rootView, id);
      if (checkSingle == null) {
        break missingId;
      }
      id = R.id.flash;
      // flash is the thirteenth of twenty-two lookups, so a layout missing both flash and tvAmmo
      // reports flash.
      ImageView flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }
      id = R.id.itemView;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }
      id = R.id.ivItem;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }
      id = R.id.lnMode;
      LinearLayout lnMode = ViewBindings.findChildViewById(rootView, id);
      if (lnMode == null) {
        break missingId;
      }
      id = R.id.rcvItemBg;
      // The three lists are separate RecyclerViews, each under its own id, and all three must be
      // present.
      RecyclerView rcvItemBg = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemBg == null) {
        break missingId;
      }
      id = R.id.rcvItemBullet;
      RecyclerView rcvItemBullet = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemBullet == null) {
        break missingId;
      }
      id = R.id.rcvItemGun;
      RecyclerView rcvItemGun = ViewBindings.findChildViewById(rootView, id);
      if (rcvItemGun == null) {
        break missingId;
      }
      id = R.id.rlBanner;
      // rlBanner is a RelativeLayout; any other view type under this id fails the cast.
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }
      id = R.id.tvAmmo;
      TextView tvAmmo = ViewBindings.findChildViewById(rootView, id);
      if (tvAmmo == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      // tvTitle is the last lookup, so reaching the return below means all twenty-two children
      // were found.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The root must be a FrameLayout; the same reference fills both root and background.
      return new ActivityPlayGunBinding((FrameLayout) rootView, btnAuto, btnBack, btnBrush, btnBullet, btnChosseItem, btnFullScreen, btnGun, btnSetting, btnSingle, checkAuto, checkBrush, checkSingle, flash, itemView, ivItem, lnMode, rcvItemBg, rcvItemBullet, rcvItemGun, rlBanner, tvAmmo, tvTitle);
    }
    // Example: if rcvItemBullet is missing, the seventeen lookups before it pass, id stays at
    // rcvItemBullet, and the message names it; rcvItemGun and the later lookups are never
    // searched.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}

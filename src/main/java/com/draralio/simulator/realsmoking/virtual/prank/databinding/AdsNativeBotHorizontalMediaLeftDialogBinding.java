/*
 * Inflates the ads_native_bot_horizontal_media_left_dialog layout with no parent and wraps its
 * NativeAdView root after finding nine required children beneath it. The children are only
 * checked, not kept, so callers look them up again on adView, which getRoot returns.
 */
package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.draralio.simulator.realsmoking.virtual.prank.R;

public final class AdsNativeBotHorizontalMediaLeftDialogBinding implements ViewBinding {
  /**
   * The layout root, cast in inflate; if the layout's top element is any other type, that cast
   * throws ClassCastException.
   */
  public final NativeAdView adView;

  
  public AdsNativeBotHorizontalMediaLeftDialogBinding(NativeAdView adView) {
    this.adView = adView;
  }
  
  public static AdsNativeBotHorizontalMediaLeftDialogBinding inflate(LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.ads_native_bot_horizontal_media_left_dialog, null, false);
    // i is reassigned before each lookup, so when a check fails it still holds the id that was
    // missing; for example, a layout without adCta leaves the nest with i set to adCta, and the
    // message names that id.
    int i = R.id.adAdvertiser;
    // Each cast also means that a child found with the wrong widget type throws ClassCastException
    // instead of reaching the missing-view message.
    if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
      i = R.id.adAppIcon;
      if (((AppCompatImageView)ViewBindings.findChildViewById(view, i)) != null) {
        i = R.id.adBody;
        if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
          i = R.id.adCta;
          if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.adHeadLine;
            if (((TextView)ViewBindings.findChildViewById(view, i)) != null) {
              i = R.id.adMedia;
              if (((MediaView)ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.ad_media_free_admob;
                if (((RelativeLayout)ViewBindings.findChildViewById(view, i)) != null) {
                  i = R.id.advertiselinearLayout;
                  if (((LinearLayout)ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.tvAdId;
                    if (ViewBindings.findChildViewById(view, i) != null)
                      return new AdsNativeBotHorizontalMediaLeftDialogBinding((NativeAdView)view); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return this.adView;
  }
}

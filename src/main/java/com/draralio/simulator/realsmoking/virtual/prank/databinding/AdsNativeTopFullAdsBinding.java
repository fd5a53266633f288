/*
 * Builds a binding for the ads_native_top_full_ads layout. inflate creates the tree without a
 * parent, checks nine required child ids in a fixed nested order, and wraps the NativeAdView root
 * only when every lookup succeeds. Only the root is stored: getRoot returns it, and the checked
 * children must be found on it again.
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

public final class AdsNativeTopFullAdsBinding implements ViewBinding {
  public final NativeAdView adView;

  public AdsNativeTopFullAdsBinding(NativeAdView adView) {
    this.adView = adView;
  }

  public static AdsNativeTopFullAdsBinding inflate(LayoutInflater inflater) {
    // A null parent and attach set to false leave the tree detached, so the caller must add adView
    // to a container itself.
    View view = inflater.inflate(R.layout.ads_native_top_full_ads, null, false);
    // Because i is updated before every lookup, it names the failing view when the nest falls
    // through; if adMedia is absent, the message built below uses the adMedia id.
    int i = R.id.adAdvertiser;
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
                      return new AdsNativeTopFullAdsBinding((NativeAdView)view); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // getResourceName gives the full package:type/entry name of that id.
    String str = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @Override
  public final View getRoot() {
    return this.adView;
  }
}

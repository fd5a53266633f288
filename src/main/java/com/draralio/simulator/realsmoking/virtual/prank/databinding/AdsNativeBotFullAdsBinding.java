package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.draralio.simulator.realsmoking.virtual.prank.R;
import android.view.LayoutInflater;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Wraps the NativeAdView that inflate or the caller supplies. No child views are looked up or checked.
 */
public final class AdsNativeBotFullAdsBinding implements ViewBinding {
    public final NativeAdView rootView;

    public AdsNativeBotFullAdsBinding(NativeAdView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

  public static AdsNativeBotFullAdsBinding inflate(LayoutInflater inflater) {
    // Not attached; the caller adds the root to its container.
    return new AdsNativeBotFullAdsBinding(
        (NativeAdView) inflater.inflate(R.layout.ads_native_bot_full_ads, null, false));
  }
}

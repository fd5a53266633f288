package com.draralio.simulator.realsmoking.virtual.prank.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Wraps a NativeAdView supplied by the caller. No child views are looked up or checked.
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

}

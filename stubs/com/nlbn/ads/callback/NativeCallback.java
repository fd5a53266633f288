package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for the ad library's native ad callback (its missing part).
 */
public class NativeCallback {
    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailed() {
    }

    /** The loaded ad was used up, so its holder lets it go. */
    public void b() {
    }
}

/*
 * Stores the loaded native ad in AdsConfig so that a later screen can read it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback

/**
 * Keeps the language screen's native ad, loaded ahead by the splash, in AdsConfig.languageNativeAd.
 */
class AdsConfigLoadNativeLanguage : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdsConfig.languageNativeAd = nativeAd
    }

    /**
     * b clears the stored ad, so readers find null instead of an older ad.
     */
    override fun b() {
        AdsConfig.languageNativeAd = null
    }
}

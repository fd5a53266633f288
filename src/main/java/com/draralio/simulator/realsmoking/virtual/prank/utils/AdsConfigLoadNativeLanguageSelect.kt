/*
 * Stores the native ad for the screen after a language choice in AdsConfig, where later code reads
 * it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback

/**
 * Keeps the native ad shown once a language is picked in AdsConfig.languageSelectNativeAd.
 */
class AdsConfigLoadNativeLanguageSelect : NativeCallback() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        AdsConfig.languageSelectNativeAd = nativeAd
    }

    /**
     * b sets the stored ad to null, so no earlier ad is kept.
     */
    override fun b() {
        AdsConfig.languageSelectNativeAd = null
    }
}

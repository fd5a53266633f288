package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the ad library's interstitial and splash callback (its missing part).
 */
public class AdCallback {
    /** The ad flow is over (shown and closed, failed or skipped): the caller moves on. */
    public void onNextAction() {
    }

    /** An interstitial was shown. */
    public void onInterstitialShow() {
    }

    /** The result of an interstitial load: the ad, or null when none loaded. */
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }
}

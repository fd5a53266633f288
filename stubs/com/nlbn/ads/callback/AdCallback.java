package com.nlbn.ads.callback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for the ad library's interstitial and splash callback (its missing part), under the
 * short names its callers override.
 */
public class AdCallback {
    /** The ad flow is over (shown and closed, failed or skipped): the caller moves on. */
    public void g() {
    }

    /** An interstitial was shown. */
    public void c() {
    }

    /** The result of an interstitial load: the ad, or null when none loaded. */
    public void f(InterstitialAd interstitialAd) {
    }
}

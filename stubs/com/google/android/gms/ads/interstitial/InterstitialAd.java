package com.google.android.gms.ads.interstitial;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. No ad service is reached here, so no instance is
 * ever made; the app uses it as a type only.
 */
public abstract class InterstitialAd {
}

package com.google.android.gms.ads.nativead;

/**
 * Stand-in for Google Mobile Ads' NativeAd. No ad service is reached here, so no instance is ever
 * made; the app uses it as a type only.
 */
public abstract class NativeAd {
}

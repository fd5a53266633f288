package com.nlbn.ads.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the ad library's base of its self-loading ad views (its missing part); only
 * NativeAdmobView extends it, and nothing creates one.
 */
public abstract class BaseAdView {
    protected BaseAdView(Context context, AttributeSet attrs, String adUnitId) {
    }

    public abstract void loadAd(LoadRunnable loadTask);
}

package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.adjust.sdk.AdjustAdRevenue;
import com.adjust.sdk.AdjustEvent;
import com.applovin.mediation.MaxAd;

/**
 * Stands in for the ad library's Adjust implementation (its missing part), over the real Adjust
 * SDK: it reports revenue and tells the SDK when the app's activities resume and pause.
 */
public class AdjustImpl extends Adjust implements Application.ActivityLifecycleCallbacks {
    static AdjustImpl instance;

    Context context;

    @Override
    public void init(Context context, String environmentSandbox, Boolean debug) {
        this.context = context;
    }

    @Override
    public void trackAdRevenue(MaxAd maxAd) {
        AdjustAdRevenue revenue = new AdjustAdRevenue("applovin_max_sdk");
        revenue.setRevenue(maxAd.getRevenue(), "USD");
        revenue.setAdRevenueNetwork(maxAd.getNetworkName());
        revenue.setAdRevenueUnit(maxAd.getAdUnitId());
        revenue.setAdRevenuePlacement(maxAd.getPlacement());
        com.adjust.sdk.Adjust.trackAdRevenue(revenue);
    }

    /** Tracks the event whose token is key, carrying the revenue in USD. */
    @Override
    public void trackRevenue(double value, String key) {
        AdjustEvent event = new AdjustEvent(key);
        event.setRevenue(value, "USD");
        com.adjust.sdk.Adjust.trackEvent(event);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        com.adjust.sdk.Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        com.adjust.sdk.Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

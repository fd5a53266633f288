/*
 * Abstract facade for revenue and attribution tracking. getInstance creates the AdjustImpl on its
 * first call and keeps it in that class's static field, so every later call returns the same
 * object.
 */
package com.nlbn.ads.util;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public abstract class Adjust {
    public abstract void init(Context context, String environmentSandbox, Boolean debug);

    public abstract void trackAdRevenue(MaxAd maxAd);

    public abstract void trackRevenue(double value, String key);

    public static Adjust getInstance() {
        if (AdjustImpl.instance == null) {
            AdjustImpl.instance = new AdjustImpl();
        }
        return AdjustImpl.instance;
    }
}

package com.nlbn.ads.util;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/**
 * Stands in for the ad library's Adjust attribution listener (its missing part), made as called
 * with the AdjustImpl it belongs to and a kind: it logs each attribution Adjust reports.
 */
public class AdjustAttributionListener implements OnAttributionChangedListener {
    public AdjustAttributionListener(AdjustImpl adjust, int kind) {
    }

    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.i("Adjust", "attribution: " + attribution);
    }
}

/*
 * Holds an AppsFlyer conversion listener that records the attribution status under the
 * admob_network_appsflyer preference key. When af_status is present, it is saved in lower case and
 * a GetDataAppsFlyerSuccessEvent is posted on the default EventBus. A missing or null status, a
 * failed conversion or a failed attribution stores "organic" instead. Every write goes through
 * PreferenceManager.instance, which the application classes set in onCreate.
 */
package com.nlbn.ads.util;

import com.appsflyer.AppsFlyerConversionListener;
import com.nlbn.ads.model.GetDataAppsFlyerSuccessEvent;

import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

class AppFlyerImpl extends AppFlyer {
    public static AppFlyerImpl instance;

    static class ConversionListener implements AppsFlyerConversionListener {
        public final void onConversionDataSuccess(Map map) {
            if (!map.containsKey("af_status") || map.get("af_status") == null) {
                // Throws if PreferenceManager.instance was never set.
                PreferenceManager.instance.putString("admob_network_appsflyer", "organic");
            } else {
                try {
                    // For example, an af_status of "Non-Organic" is stored as "non-organic".
                    String af_status = Objects.requireNonNull(map.get("af_status")).toString();
                    PreferenceManager.instance.putString("admob_network_appsflyer", af_status.toLowerCase());
                    EventBus.getDefault().post(new GetDataAppsFlyerSuccessEvent());

                } catch (NullPointerException e) {
                    PreferenceManager.instance.putString("admob_network_appsflyer", "organic");
                }

            }

        }


        public final void onConversionDataFail(String str) {
            PreferenceManager.instance.putString("admob_network_appsflyer", "organic");
        }

        public final void onAppOpenAttribution(Map map) {
        }

        public final void onAttributionFailure(String str) {
            PreferenceManager.instance.putString("admob_network_appsflyer", "organic");
        }
    }
}

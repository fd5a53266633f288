package com.nlbn.ads.util;

import com.appsflyer.AppsFlyerLib;

/**
 * Stands in for the ad library's background start-up step (its missing part): it registers the
 * library's AppsFlyer conversion listener with the AppsFlyer SDK. The tree holds no AppsFlyer dev
 * key, so the SDK is not started and no conversion data arrives.
 */
public class InitRunnable implements Runnable {
    private final AdsApplication application;

    public InitRunnable(AdsApplication application) {
        this.application = application;
    }

    @Override
    public void run() {
        AppsFlyerLib.getInstance().registerConversionListener(application, new AppFlyerImpl.ConversionListener());
    }
}

package com.nlbn.ads.util;

class AppFlyerImpl extends AppFlyer {
    /**
     * Shared instance field; this class does not assign it itself.
     */
    public static AppFlyerImpl instance;


}

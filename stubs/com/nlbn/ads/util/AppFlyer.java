package com.nlbn.ads.util;

/**
 * Stand-in for the ad library's AppsFlyer facade (its missing part), the base of AppFlyerImpl.
 */
public class AppFlyer {
}

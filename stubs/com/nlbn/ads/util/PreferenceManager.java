package com.nlbn.ads.util;

import android.content.SharedPreferences;

/**
 * Stand-in for the ad library's PreferenceManager (its missing part): the "pref_ads_libs"
 * preferences the application classes open, written through putString.
 */
public class PreferenceManager {
    public static PreferenceManager instance;
    public static SharedPreferences sharedPreferences;

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}

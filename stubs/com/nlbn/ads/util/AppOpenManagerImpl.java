package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;

import com.draralio.simulator.realsmoking.virtual.prank.AppOpenListener;

/**
 * Stand-in for the ad library's app-open ad manager (its missing part). It watches the activities
 * and the process coming to the foreground, where the library shows an app-open ad; no ad is ever
 * delivered here, so it never shows one and its listener is never called.
 */
public class AppOpenManagerImpl extends AppOpenManager
        implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static AppOpenManagerImpl instance;

    boolean initialized;
    boolean adsDisabled;
    Application application;
    String appResumeAdId;

    public static synchronized AppOpenManagerImpl getInstance() {
        if (instance == null) {
            instance = new AppOpenManagerImpl();
        }
        return instance;
    }

    @Override
    public void setListener(AppOpenListener listener) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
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

/*
 * Base Application that builds the ad stack at process start. It records the debug flag, then sets
 * up the Admob SDK, the shared preferences store, the subclass's initAds and the app-open manager,
 * which it registers for activity and process lifecycle events. A Firebase Remote Config fetch
 * then runs: success calls onConfigFetched and initAds again, and either outcome sets the app-open
 * ad id and sets timeReload to 20. NMHApp instances also start the Adjust SDK, and InitRunnable
 * runs last on a single-thread executor.
 */
package com.nlbn.ads.util;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp;

import java.util.concurrent.Executors;

public abstract class AdsApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // This is set before any other setup, so code that reads AppUtil.debug during
        // initialization sees the subclass's value.
        AppUtil.debug = isDebug();
        Log.i("Application", " run debug: " + AppUtil.debug);


        //init admob
        Admob admob = Admob.getInstance();
        initConfig();
        admob.initSdk(this, null);
        // The instance must be non-null before any AppsFlyer callback, because those call
        // PreferenceManager.instance.putString and would throw otherwise.
        PreferenceManager.instance = new PreferenceManager();
        PreferenceManager.sharedPreferences = getApplicationContext().getSharedPreferences("pref_ads_libs", Context.MODE_PRIVATE);
        PreferenceManager.sharedPreferences.edit();

        // This first initAds call uses whatever values exist before remote config arrives; a
        // successful fetch calls it a second time.
        initAds();


        // Because these fields are set before the register calls, the manager already counts as
        // initialized, with ads enabled and its application set, when its first lifecycle callback
        // arrives.
        AppOpenManagerImpl appOpenManager = AppOpenManagerImpl.getInstance();
        appOpenManager.initialized = true;
        appOpenManager.adsDisabled = false;
        appOpenManager.application = this;
        registerActivityLifecycleCallbacks(appOpenManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // This allows a fresh fetch at most every 30 seconds, instead of the library's much longer
        // default interval.
        builder.setMinimumFetchIntervalInSeconds(30L);
        FirebaseRemoteConfigSettings settings = builder.build();
        config.setConfigSettingsAsync(settings);
        config.e();

        config.fetchAndActivate().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                onConfigFetched();
                ((AdmobImpl) Admob.getInstance()).timeReload = 20;
                initAds();
                AppOpenManagerImpl.getInstance().appResumeAdId = getAppOpenAdId();
            } else {
                AppOpenManagerImpl.getInstance().appResumeAdId = getAppOpenAdId();
                ((AdmobImpl) Admob.getInstance()).timeReload = 20;
            }
        });

        // Adjust is set up only when the concrete application is NMHApp. Attribution changes go to
        // AdjustAttributionListener, and a debug build uses the sandbox environment with verbose
        // logging.
        if (this instanceof NMHApp) {
            AdjustImpl adjustImpl = (AdjustImpl) Adjust.getInstance();
            String appToken = getAdjustAppToken();
            Boolean debug = isDebug();
            adjustImpl.context = this;
            String environment = debug.booleanValue() ? "sandbox" : "production";
            AdjustConfig adjustConfig = new AdjustConfig(this, appToken, environment);
            adjustConfig.setOnAttributionChangedListener(new AdjustAttributionListener(adjustImpl, 1));
            if (debug) {
                adjustConfig.setLogLevel(LogLevel.VERBOSE);
            }
            com.adjust.sdk.Adjust.initSdk(adjustConfig);
            registerActivityLifecycleCallbacks(adjustImpl);
        }

        Executors.newSingleThreadScheduledExecutor().execute(new InitRunnable(this));


    }

    public abstract Boolean isDebug();

    public abstract void initAds();

    public abstract String getAppOpenAdId();

    public void trackRevenue(double revenue, String currency) {
    }

    public String getAdjustAppToken() {
        return null;
    }

    public abstract void onConfigFetched();

    public static final int defaultValue = 0;

    public abstract void initConfig();
}

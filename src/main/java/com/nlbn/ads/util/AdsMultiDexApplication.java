/*
 * MultiDex variant of the ad bootstrap. It records the debug flag, starts the Admob SDK with the
 * subclass's test devices and sets up the shared preferences store. It registers the app-open
 * manager only when isAppOpenEnabled returns true. A Firebase Remote Config fetch then sets
 * timeReload, read on success from the key the subclass supplies, with 20 as the fallback. Unlike
 * AdsApplication, onCreate is final and has no initAds, Adjust or background init step.
 */
package com.nlbn.ads.util;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.multidex.MultiDexApplication;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.List;

public abstract class AdsMultiDexApplication extends MultiDexApplication {

    @Override
    public final void onCreate() {
        super.onCreate();

        AppUtil.debug = isDebug();
        Log.i("Application", " run debug: " + AppUtil.debug);


        //init admob
        Admob admob = Admob.getInstance();
        admob.initSdk(this, getTestDevices());
        PreferenceManager.instance = new PreferenceManager();
        PreferenceManager.sharedPreferences = getApplicationContext().getSharedPreferences("pref_ads_libs", Context.MODE_PRIVATE);
        PreferenceManager.sharedPreferences.edit();

        if (isAppOpenEnabled()) {
            AppOpenManagerImpl appOpenManager = AppOpenManagerImpl.getInstance();
            appOpenManager.initialized = true;
            appOpenManager.adsDisabled = false;
            appOpenManager.application = this;
            registerActivityLifecycleCallbacks(appOpenManager);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenManager);
        }

        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.setMinimumFetchIntervalInSeconds(30L);
        FirebaseRemoteConfigSettings settings = builder.build();
        config.setConfigSettingsAsync(settings);
        config.e();

        config.fetchAndActivate().addOnCompleteListener(task -> {

            if (task.isSuccessful()) {
                // getRemoteConfigKey is called up to three times here, so it is expected to return
                // the same value each time; a null or empty key selects the default of 20. For
                // example, key "reload" with a fetched value of 30 sets timeReload to 30, with the
                // long narrowed by an int cast.
                if (getRemoteConfigKey() != null && !getRemoteConfigKey().isEmpty()) {
                    ((AdmobImpl) Admob.getInstance()).timeReload = (int) config.getLong(getRemoteConfigKey());
                } else {
                    ((AdmobImpl) Admob.getInstance()).timeReload = 20;
                }
                if (isAppOpenEnabled()) {
                    AppOpenManagerImpl.getInstance().appResumeAdId = getAppOpenAdId();
                }
            } else {
                AppOpenManagerImpl.getInstance().appResumeAdId = getAppOpenAdId();
                ((AdmobImpl) Admob.getInstance()).timeReload = 20;
            }
        });
    }

    public abstract Boolean isDebug();

    public abstract List getTestDevices();

    public abstract boolean isAppOpenEnabled();

    public abstract String getAppOpenAdId();

    public abstract String getRemoteConfigKey();

}

/*
 * Abstract ad layer covering SDK setup, loading and showing interstitial, splash, rewarded, banner
 * and native ads, and filling native ad views. Results come back through AdCallback,
 * NativeCallback or RewardCallback objects. getInstance hands every caller one shared AdmobImpl,
 * so any state on it is shared too, such as the reload interval the application classes set.
 */
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;
import com.nlbn.ads.callback.RewardCallback;
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity;
import com.draralio.simulator.realsmoking.virtual.prank.ui.SplashActivity;

import java.util.List;

public abstract class Admob {
    public abstract void setAppId(Context context, String appId);
    public abstract void initialize();
    public abstract void showInterstitialAd(Context context, final InterstitialAd mInterstitialAd, final AdCallback callback);
    public abstract void loadAd(Context context, String mInterstitialAd, AdCallback callback);
    public abstract void loadBanner(Activity activity, ViewGroup viewGroup, ViewGroup shimmerFrameLayout, BannerPlugin.Config config);
    public abstract void loadNativeAd(final Context context, final NativeCallback callback, String nativeId);
    public abstract void populateNativeAdView(NativeAd nativeAd, NativeAdView adView);
    public abstract void loadSplashAd(final SplashActivity activity, String id, final AdCallback callback);
    public abstract void loadInterstitial(final BaseActivity context, String id, final AdCallback callback);
    public abstract void showInterstitial(final Activity activity, AdCallback callback);
    public abstract void showRewardedAd(BaseActivity baseActivity, final RewardCallback callback);
    /**
     * testDeviceList may be null: AdsApplication passes null, while AdsMultiDexApplication passes
     * the list from getTestDevices.
     */
    public abstract void initSdk(Context context, List testDeviceList);
    public abstract boolean isInitialized();
    public abstract void a();
    public abstract void loadRewardedAd(Context context, String id);

    /**
     * The first call creates AdmobImpl and later calls return that same instance. Both application
     * classes cast the result back to AdmobImpl to set timeReload, so the instance must stay of
     * that type.
     */
    public static Admob getInstance() {
        if (AdmobImpl.instance == null) {
            AdmobImpl.instance = new AdmobImpl();
        }
        return AdmobImpl.instance;
    }
}

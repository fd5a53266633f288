package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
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

/**
 * Stand-in for the ad library's Admob implementation (its missing part). No ad service is reached
 * here, so no ad is ever delivered: each load reports its failure through the callback, and each
 * show or splash call moves the flow on at once through AdCallback.onNextAction(). Answers come on
 * the main thread after the call returns, as the SDK's do.
 */
public class AdmobImpl extends Admob {
    static AdmobImpl instance;

    /** Seconds before an ad is loaded again; set by the application classes. */
    int timeReload;

    private boolean initialized;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void setAppId(Context context, String appId) {
    }

    @Override
    public void initialize() {
        initialized = true;
    }

    @Override
    public void initSdk(Context context, List testDeviceList) {
        initialized = true;
    }

    @Override
    public boolean isInitialized() {
        return initialized;
    }

    @Override
    public void showInterstitialAd(Context context, InterstitialAd mInterstitialAd, AdCallback callback) {
        nextAction(callback);
    }

    @Override
    public void loadAd(Context context, String mInterstitialAd, AdCallback callback) {
        mainHandler.post(() -> callback.onInterstitialLoad(null));
    }

    @Override
    public void loadBanner(Activity activity, ViewGroup viewGroup, ViewGroup shimmerFrameLayout, BannerPlugin.Config config) {
        mainHandler.post(() -> {
            if (viewGroup != null) viewGroup.setVisibility(View.GONE);
            if (shimmerFrameLayout != null) shimmerFrameLayout.setVisibility(View.GONE);
        });
    }

    @Override
    public void loadNativeAd(Context context, NativeCallback callback, String nativeId) {
        mainHandler.post(callback::onAdFailed);
    }

    /** No ad is ever loaded, so there is nothing to put into the view. */
    @Override
    public void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
    }

    @Override
    public void loadSplashAd(SplashActivity activity, String id, AdCallback callback) {
        nextAction(callback);
    }

    @Override
    public void loadInterstitial(BaseActivity context, String id, AdCallback callback) {
        nextAction(callback);
    }

    @Override
    public void showInterstitial(Activity activity, AdCallback callback) {
        nextAction(callback);
    }

    @Override
    public void showRewardedAd(BaseActivity baseActivity, RewardCallback callback) {
        mainHandler.post(callback::onAdFailedToShow);
    }

    /** Ends the splash ad flow; with no ad loading or showing there is nothing to stop. */
    @Override
    public void a() {
    }

    /** Loads a rewarded ad for a later show; none can load here, and no callback waits for it. */
    @Override
    public void loadRewardedAd(Context context, String id) {
    }

    private void nextAction(AdCallback callback) {
        if (callback != null) mainHandler.post(callback::onNextAction);
    }
}

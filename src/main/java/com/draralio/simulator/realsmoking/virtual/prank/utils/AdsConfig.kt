/*
 * Keeps process-wide ad state: per-placement enable flags that all start true, slots that each
 * cache one loaded native or interstitial ad, and timestamps for pacing. Each load function checks
 * the network, ad consent, that its slot is still empty and, depending on the function, an enable
 * flag and whether Admob is initialized; only then does it ask Admob for an ad, using a unit id
 * from a string resource, and store the result in the slot from the callback. While a slot is
 * filled, its load function does nothing, so the slot stays filled until other code sets it back
 * to null or, for native ads, the b() override clears it. isAdIntervalElapsed measures time from
 * lastAdShownTime, which nothing in this object sets.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.content.Context
import android.net.ConnectivityManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R

object AdsConfig {
    var nativeItem1Enabled = true
    var nativeItem2Enabled = true
    var nativeLanguageSettingEnabled = true
    var nativeModelEnabled = true
    var nativeSettingEnabled = true
    var nativeWarningEnabled = true
    var nativeExitEnabled = true
    var interBackEnabled = true
    var nativeBackEnabled = true
    var interIntro1Enabled = true
    var interIntro2Enabled = true
    var interIntro3Enabled = true

    /**
     * A non-null slot keeps its load function, where one exists here, from requesting again, so a
     * new ad is fetched only after the held one has been set back to null.
     */
    var homeNativeAd: NativeAd? = null
    var backHomeNativeAd: NativeAd? = null
    var nativeAdItem: NativeAd? = null
    var data1NativeAd: NativeAd? = null
    var allNativeAd: NativeAd? = null
    var nativeAd: NativeAd? = null
    var languageNativeAd: NativeAd? = null
    var languageSelectNativeAd: NativeAd? = null

    /**
     * onInterstitialLoad may receive null, which leaves the slot empty so that the next load call
     * tries again.
     */
    var introInterstitial: InterstitialAd? = null
    var homeInterstitial: InterstitialAd? = null
    var backInterstitial: InterstitialAd? = null
    var backListInterstitial: InterstitialAd? = null
    var selectOtherInterstitial: InterstitialAd? = null
    var selectInterstitial: InterstitialAd? = null

    /**
     * Milliseconds from System.currentTimeMillis; at 0 the elapsed time far exceeds any interval,
     * so the first check passes.
     */
    var lastAdShownTime = 0L
    var rewardAdRequested = false
    var lastRewardTime = 0L
    var minIntervalSeconds = 15L
    /**
     * Example: with intervalSeconds at 15 and Admob ready, an ad shown at 10000 ms makes
     * isAdIntervalElapsed false at 25000 ms (15000 is not greater than 15000) and true from 25001
     * ms; before Admob is initialized, the fixed 15000 ms limit applies instead.
     */
    var intervalSeconds = 15L

    var nativeLanguageEnabled = true
    var nativeLanguageSelectEnabled = true
    var nativeIntro1Enabled = true
    var nativeIntro2Enabled = true
    var nativeIntro3Enabled = true
    var nativeIntro4Enabled = true
    var interIntroEnabled = true
    var nativePermissionEnabled = true
    var nativePermissionCameraEnabled = true
    var nativePermissionRecordEnabled = true
    var nativePermissionInappEnabled = true
    var nativeHomeEnabled = true
    var collapsibleBannerEnabled = true
    var bannerAllEnabled = true
    var interHomeEnabled = true
    var interBackListEnabled = true
    var interSelectOtherEnabled = true
    var rewardPlayEnabled = true
    var nativeData1Enabled = true
    var nativeData2Enabled = true
    var nativeModelFirstEnabled = true
    var interSelectEnabled = true

    // Whether enough time has passed since the last ad was shown
    fun isAdIntervalElapsed(): Boolean =
        System.currentTimeMillis() - lastAdShownTime > (if (isAdmobReady()) intervalSeconds * 1000 else 15000L)

    /**
     * The interval check and six of the load functions depend on this readiness check.
     */
    fun isAdmobReady(): Boolean = Admob.getInstance().isInitialized()

    /**
     * Returns true if any network entry whose type name contains WIFI or MOBILE is connected;
     * other type names, such as ETHERNET, are not counted.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var hasWifi = false
        var hasMobile = false

        for (info in connectivityManager.allNetworkInfo) {
            if (info.typeName.contains("WIFI") && info.isConnected) hasWifi = true
            if (info.typeName.contains("MOBILE") && info.isConnected) hasMobile = true
        }

        return hasWifi || hasMobile
    }

    /**
     * Needs only network, consent and an empty slot; no enable flag or Admob readiness is checked.
     */
    fun loadNativeAll(context: Context) {
        if (isNetworkConnected(context) && ConsentHelper.getInstance(context).canRequestAds() && allNativeAd == null) {
            Admob.getInstance().loadNativeAd(context, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    allNativeAd = nativeAd
                }

                override fun b() {
                    allNativeAd = null
                }
            }, context.getString(R.string.native_all))
        }
    }

    /**
     * Checks Admob readiness but no enable flag; interIntroEnabled is not consulted.
     */
    fun loadInterIntro(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && isNetworkConnected(context) && introInterstitial == null && isAdmobReady()) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_intro), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    introInterstitial = interstitialAd
                }
            })
        }
    }

    /**
     * Gated by interHomeEnabled but not by Admob readiness, so it can request before
     * initialization finishes.
     */
    fun loadInterHome(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && homeInterstitial == null && isNetworkConnected(context) && interHomeEnabled) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_home), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    homeInterstitial = interstitialAd
                }
            })
        }
    }

    /**
     * Requests with the inter_back_home unit id.
     */
    fun loadInterBackList(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && isNetworkConnected(context) && backListInterstitial == null && interBackListEnabled && isAdmobReady()) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_back_home), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    backListInterstitial = interstitialAd
                }
            })
        }
    }

    /**
     * Requests with the inter_back_cat unit id.
     */
    fun loadInterBack(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && isNetworkConnected(context) && backInterstitial == null && interBackEnabled && isAdmobReady()) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_back_cat), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    backInterstitial = interstitialAd
                }
            })
        }
    }

    fun loadInterSelectOther(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && isNetworkConnected(context) && selectOtherInterstitial == null && interSelectOtherEnabled && isAdmobReady()) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_select_other), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    selectOtherInterstitial = interstitialAd
                }
            })
        }
    }

    /**
     * Like loadInterHome, this has no Admob readiness check.
     */
    fun loadInterSelect(context: Context) {
        if (ConsentHelper.getInstance(context).canRequestAds() && selectInterstitial == null && isNetworkConnected(context) && interSelectEnabled) {
            Admob.getInstance().loadAd(context, context.getString(R.string.inter_select), object : AdCallback() {
                override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
                    selectInterstitial = interstitialAd
                }
            })
        }
    }

    /**
     * Runs at most once per process: rewardAdRequested is set straight after the call, whatever its
     * outcome, so later calls do nothing.
     */
    fun loadAdWithId(context: Context, idAds: String) {
        if (isNetworkConnected(context) && rewardPlayEnabled && !rewardAdRequested && ConsentHelper.getInstance(context).canRequestAds()) {
            Admob.getInstance().loadRewardedAd(context, idAds)
            rewardAdRequested = true
        }
    }

    /**
     * Same pattern as loadNativeHome, for the permission screen's ad in nativeAd.
     */
    fun loadNativePermission(context: Context) {
        // Gated by interBackEnabled, the same flag loadInterBack checks, so turning that flag off
        // stops both loads.
        if (isNetworkConnected(context) && ConsentHelper.getInstance(context).canRequestAds() && nativeAd == null && interBackEnabled && isAdmobReady()) {
            Admob.getInstance().loadNativeAd(context, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    // The qualifier is needed because the callback parameter is also named
                    // nativeAd and would otherwise be the name resolved here.
                    AdsConfig.nativeAd = nativeAd
                }

                override fun b() {
                    // No parameter shadows the name here, so the bare name refers to the slot.
                    nativeAd = null
                }
            }, context.getString(R.string.native_permission))
        }
    }

    /**
     * Fills homeNativeAd only when nativeHomeEnabled is set and Admob is ready.
     */
    fun loadNativeHome(context: Context) {
        if (isNetworkConnected(context) && ConsentHelper.getInstance(context).canRequestAds() && homeNativeAd == null && nativeHomeEnabled && isAdmobReady()) {
            Admob.getInstance().loadNativeAd(context, object : NativeCallback() {
                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                    homeNativeAd = nativeAd
                }

                override fun b() {
                    homeNativeAd = null
                }
            }, context.getString(R.string.native_home))
        }
    }
}

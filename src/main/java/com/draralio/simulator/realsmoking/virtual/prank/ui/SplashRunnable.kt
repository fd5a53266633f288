/*
 * Carries the two next steps of the splash flow, picked by the mode given in the constructor. Mode
 * 0 is handed to the consent listeners: it shows or hides the splash banner, preloads the language
 * and language-select native ads when none is held yet, then loads the splash ad with the
 * activity's adCallback. The other mode sets the fromSplash flag and starts LanguageActivity. It
 * reads the AdsConfig switches that SplashActivity.fetchRemoteConfig wrote.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.content.Intent
import android.view.ViewGroup
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showView
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfigLoadNativeLanguage
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfigLoadNativeLanguageSelect

// Mode 0 loads the splash ads after consent; any other mode opens the language screen
class SplashRunnable(
    private val activity: SplashActivity,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // The banner is shown only when all four checks pass. bannerAllEnabled is the
                // value read from is_load_banner_all.
                if (!activity.hasNetworkConnection() ||
                    !ConsentHelper.getInstance(activity).canRequestAds() ||
                    !AdsConfig.bannerAllEnabled ||
                    !AdsConfig.isAdmobReady()
                ) {
                    // If any check fails the banner view is hidden, for example offline or when
                    // consent does not allow ads.
                    activity.binding.banner.hideView()
                } else {
                    activity.binding.banner.showView()
                    Admob.getInstance().loadBanner(
                        activity, activity.findViewById<ViewGroup>(R.id.ll_banner),
                        activity.findViewById<ViewGroup>(R.id.sh_banner),
                        BannerPlugin.Config().apply {
                            adUnitId = activity.getString(R.string.admod_banner_always)
                            bannerType = BannerPlugin.BannerType.Adaptive
                            // cb_fetch_interval reaches here through minIntervalSeconds; toInt()
                            // wraps values above Int.MAX_VALUE.
                            c = AdsConfig.minIntervalSeconds.toInt()
                            d = c
                        }
                    )
                }


                // Each native ad loads only when online, consent allows ads, no ad is held in
                // AdsConfig yet and its remote switch is on; the null check skips a reload when an
                // ad is already cached.
                if (AdsConfig.isNetworkConnected(activity)) {
                    if (ConsentHelper.getInstance(activity).canRequestAds()) {
                        if (AdsConfig.languageNativeAd == null) {
                            if (AdsConfig.nativeLanguageEnabled) {
                                Admob.getInstance().loadNativeAd(
                                    activity,
                                    AdsConfigLoadNativeLanguage(),
                                    activity.getString(R.string.admob_native_language_id)
                                )
                            }
                        }
                    }
                }

                if (AdsConfig.isNetworkConnected(activity)) {
                    if (ConsentHelper.getInstance(activity).canRequestAds()) {
                        if (AdsConfig.languageSelectNativeAd == null) {
                            if (AdsConfig.nativeLanguageSelectEnabled) {
                                Admob.getInstance().loadNativeAd(
                                    activity,
                                    AdsConfigLoadNativeLanguageSelect(),
                                    activity.getString(R.string.admob_native_language_select_id)
                                )
                            }
                        }
                    }
                }

                // Runs in mode 0 whether or not the banner was shown; on this path, adCallback's
                // onNextAction is what opens LanguageActivity.
                Admob.getInstance().loadSplashAd(
                    activity,
                    activity.getString(R.string.admod_splash_is_inter),
                    activity.adCallback
                )
            }

            else -> {
                // Mirrors adCallback.onNextAction, so LanguageActivity gets the same fromSplash
                // flag whichever path opened it.
                activity.sharePref.setFromSplash(true)
                activity.startIntent(Intent(activity, LanguageActivity::class.java), true)
            }
        }
    }
}

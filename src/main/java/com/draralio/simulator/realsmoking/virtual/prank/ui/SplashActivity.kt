package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.m
import com.draralio.simulator.realsmoking.virtual.prank.BuildConfig
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySplashBinding
import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint
class SplashActivity : BaseActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {

    var adCallback: AdCallback? = null

    override fun isNotChooseModelScreen(): Boolean {
        return false
    }

    override fun initView() {
        // Seeds English only when no language is stored, so a choice saved on an earlier run is
        // never overwritten.
        if (sharePref.getCurrentLanguage() == null) {
            sharePref.setCurrentLanguage(
                LanguageModel(
                    id = 2,
                    name = "English",
                    nameCountry = "English",
                    icon = "file:///android_asset/icon_language/ic_english.webp",
                    Locale.ENGLISH
                )
            )
        }
    }

    override fun initListener() {

    }

    override fun initData() {
        // Offline launches skip remote config and consent entirely and reach the language screen
        // through mode 1 after the delay below.
        if (hasNetworkConnection()) {
            // The remote config wait runs off the main thread; everything touching the activity or
            // consent is switched back to Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val result = async { fetchRemoteConfig() }.await()

                // fetchRemoteConfig always resumes with true, so this branch runs even when the
                // fetch failed; AdsConfig then keeps its earlier values.
                if (result) {
                    withContext(Dispatchers.Main) {
                        // Assigned before the consent request starts. Until then onResume passes a
                        // null callback.
                        adCallback = object : AdCallback() {
                            override fun g() {
                                sharePref.setFromSplash(true)
                                startIntent(
                                    Intent(this@SplashActivity, LanguageActivity::class.java),
                                    true
                                )
                            }
                        }
                        val consentHelper = ConsentHelper.getInstance(this@SplashActivity)
                        // Mode 0 is the path that loads banner, native and splash ads once the
                        // consent request finishes.
                        val runnable: Runnable = SplashRunnable(this@SplashActivity, 0)

                        // Clear stored consent info when neither consent state flag is set
                        if (!consentHelper.d() &&
                            !consentHelper.e()
                        ) {
                            // Acts on whatever consentHelper.b held before the assignment below.
                            // On a fresh helper it may be null, and the safe call skips the reset.
                            consentHelper.b?.reset()
                        }

                        val params = ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false)
                            .build()

                        consentHelper.b = UserMessagingPlatform.getConsentInformation(
                            this@SplashActivity
                        )
                        // The same kind of listener is built for both slots, so success and
                        // failure of the update both lead to the mode 0 runnable.
                        consentHelper.b?.requestConsentInfoUpdate(
                            this@SplashActivity,
                            params,
                            m(consentHelper,
                                this@SplashActivity,
                                runnable
                            ), m(consentHelper,
                                this@SplashActivity,
                                runnable
                            )
                        )
                    }
                }
            }
        } else {
            // Offline path: a fixed 1500 ms pause, then mode 1 opens the language screen.
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 1), 1500)
        }
    }

    /**
     * The completion listener fires once per task, so the continuation is resumed exactly once.
     */
    private suspend fun fetchRemoteConfig(): Boolean = suspendCoroutine { continuation ->
        val builder: FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()
        // The minimum fetch value comes from the build config and is passed to the builder as a
        // Long.
        val NUMBER: Number = BuildConfig.Minimum_Fetch
        builder.a(NUMBER.toLong())
        val remoteConfigSettings: FirebaseRemoteConfigSettings = builder.build()
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.c()

        // The settings call is not awaited before the calls that follow.
        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.e()
        firebaseRemoteConfig.a().addOnCompleteListener {
            // On failure no field is touched, so the flags keep their defaults or the values from
            // an earlier successful fetch.
            if (it.isSuccessful) {
                // Field names and key names differ. The key written on each assignment is what
                // sets that field.
                AdsConfig.minIntervalSeconds = firebaseRemoteConfig.d("cb_fetch_interval")
                AdsConfig.nativeIntroEnabled =
                    firebaseRemoteConfig.b("is_load_native_language")
                AdsConfig.nativeSplashEnabled =
                    firebaseRemoteConfig.b("is_load_native_language_select")
                AdsConfig.interSplashEnabled =
                    firebaseRemoteConfig.b("is_load_native_intro1")
                AdsConfig.interPermissionEnabled =
                    firebaseRemoteConfig.b("is_load_native_intro2")
                AdsConfig.interLanguageEnabled =
                    firebaseRemoteConfig.b("is_load_native_intro3")
                AdsConfig.interLanguageSelectEnabled =
                    firebaseRemoteConfig.b("is_load_native_intro4")
                AdsConfig.nativeSelectEnabled =
                    firebaseRemoteConfig.b("is_load_inter_intro")
                AdsConfig.nativeSelectOtherEnabled =
                    firebaseRemoteConfig.b("is_load_native_permission")
                AdsConfig.nativeBackEnabled =
                    firebaseRemoteConfig.b("is_load_native_permission_camera")
                AdsConfig.interAllEnabled =
                    firebaseRemoteConfig.b("is_load_native_permission_record")
                AdsConfig.interItemEnabled =
                    firebaseRemoteConfig.b("is_load_native_permission_inapp")
                AdsConfig.nativeHomeEnabled =
                    firebaseRemoteConfig.b("is_load_native_home")
                AdsConfig.nativeDataEnabled =
                    firebaseRemoteConfig.b("switch_bannerCollapse_bannerDefault")
                AdsConfig.nativePermissionFlag =
                    firebaseRemoteConfig.b("is_load_banner_all")
                AdsConfig.interHomeEnabled =
                    firebaseRemoteConfig.b("is_load_inter_home")
                AdsConfig.interBackListEnabled =
                    firebaseRemoteConfig.b("is_load_inter_back_list")
                AdsConfig.interSelectOtherEnabled =
                    firebaseRemoteConfig.b("is_load_inter_select_other")
                AdsConfig.startupAdEnabled =
                    firebaseRemoteConfig.b("is_load_reward_play")
                AdsConfig.nativeBackHomeEnabled =
                    firebaseRemoteConfig.b("is_load_native_language_setting")
                AdsConfig.interDataEnabled =
                    firebaseRemoteConfig.b("is_load_native_data1")
                AdsConfig.interPermissionFlag =
                    firebaseRemoteConfig.b("is_load_native_data2")
                AdsConfig.interNativeEnabled =
                    firebaseRemoteConfig.b("is_load_native_model_first")
                AdsConfig.interSelectEnabled =
                    firebaseRemoteConfig.b("is_load_inter_select")
                AdsConfig.introAdEnabled =
                    firebaseRemoteConfig.b("is_load_native_item1")
                AdsConfig.nativeAllEnabled =
                    firebaseRemoteConfig.b("is_load_native_item2")
                AdsConfig.nativeBackHomeEnabled =
                    firebaseRemoteConfig.b("is_load_native_language_setting")
                AdsConfig.nativeItem1Enabled =
                    firebaseRemoteConfig.b("is_load_native_model")

                firebaseRemoteConfig.b("is_load_native_native_setting_play")
                AdsConfig.nativeData1Enabled =
                    firebaseRemoteConfig.b("is_load_native_setting")
                AdsConfig.nativeLanguageEnabled =
                    firebaseRemoteConfig.b("is_load_native_warning")
                AdsConfig.nativeLanguageSelectEnabled =
                    firebaseRemoteConfig.b("is_load_native_exit")
                AdsConfig.nativePermissionEnabled =
                    firebaseRemoteConfig.b("is_load_inter_back")
                AdsConfig.interBackEnabled =
                    firebaseRemoteConfig.b("is_load_native_back")
                // Read with the same accessor as cb_fetch_interval, unlike the flag reads around
                // it.
                AdsConfig.intervalSeconds =
                    firebaseRemoteConfig.d("interval_show_interstitial")
                AdsConfig.interBackListEnabledFlag =
                    firebaseRemoteConfig.b("is_load_inter_intro_1")
                AdsConfig.interIntroEnabled =
                    firebaseRemoteConfig.b("is_load_inter_intro_2")
                AdsConfig.nativeHomeEnabledFlag =
                    firebaseRemoteConfig.b("is_load_inter_intro_3")
            }

            // Outside the success check, so the caller always continues, whatever the task
            // outcome.
            continuation.resume(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only on the first.
        Admob.getInstance().showInterstitial(this, adCallback)
    }

    override fun onStop() {
        super.onStop()
        // The same call is repeated in onDestroy, so it also runs when the activity is destroyed
        // without reaching onStop.
        Admob.getInstance().a()
    }

    override fun onDestroy() {
        super.onDestroy()
        Admob.getInstance().a()
    }
}

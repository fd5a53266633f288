/*
 * Runs the app's launch screen: it stores English as the current language if none is saved, then
 * picks a path by network state. Online, it awaits a Firebase Remote Config fetch that copies ad
 * switches into AdsConfig, builds adCallback on the main thread, and starts a UMP consent update
 * whose listeners get a mode-0 SplashRunnable. Offline, it posts a mode-1 SplashRunnable that
 * opens LanguageActivity after 1.5 seconds. adCallback is the state shared with SplashRunnable and
 * onResume, and it stays null until the fetch has finished.
 */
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
import com.nlbn.ads.util.ConsentInfoUpdateListener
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

    /**
     * Set only inside initData once fetchRemoteConfig returns; SplashRunnable mode 0 hands it to
     * loadSplashAd and onResume to showInterstitial, so offline launches leave it null.
     */
    var adCallback: AdCallback? = null

    override fun isNotChooseModelScreen(): Boolean {
        return false
    }

    override fun initView() {
        // Seeds English (id 2, Locale.ENGLISH, bundled asset icon) only on first launch; a
        // language already stored is never overwritten.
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
        // The network check picks the whole route: online waits on the config fetch and the
        // consent update, offline goes straight to the delayed language screen.
        if (hasNetworkConnection()) {
            // Starts on IO; everything that touches the activity or the consent SDK is moved to
            // Main with withContext below.
            lifecycleScope.launch(Dispatchers.IO) {
                // async followed at once by await runs the fetch in sequence; fetchRemoteConfig
                // resumes with true after success and failure alike, so the consent block below
                // runs after either outcome.
                val result = async { fetchRemoteConfig() }.await()

                if (result) {
                    withContext(Dispatchers.Main) {
                        // onNextAction marks the launch as coming from splash before starting
                        // LanguageActivity, matching what SplashRunnable mode 1 does offline.
                        adCallback = object : AdCallback() {
                            override fun onNextAction() {
                                sharePref.setFromSplash(true)
                                startIntent(
                                    Intent(this@SplashActivity, LanguageActivity::class.java),
                                    true
                                )
                            }
                        }
                        val consentHelper = ConsentHelper.getInstance(this@SplashActivity)
                        // Mode 0 makes the runnable set up the banner, preload the language native
                        // ads and load the splash ad; the same instance goes to both listeners
                        // below.
                        val runnable: Runnable = SplashRunnable(this@SplashActivity, 0)

                        // Clear stored consent info when neither consent state flag is set
                        if (!consentHelper.d() &&
                            !consentHelper.e()
                        ) {
                            // Acts on whatever consentHelper.consentInformation held before the
                            // assignment below. On a fresh helper it may be null, and the safe call
                            // skips the reset.
                            consentHelper.consentInformation?.reset()
                        }

                        // The consent request does not tag the user as under the age of consent.
                        val params = ConsentRequestParameters.Builder()
                            .setTagForUnderAgeOfConsent(false)
                            .build()

                        // Installs UMP's ConsentInformation for this activity on the helper; the
                        // update request on the next line goes through this instance.
                        consentHelper.consentInformation = UserMessagingPlatform.getConsentInformation(
                            this@SplashActivity
                        )
                        // UMP takes a success listener and a failure listener; here each is a
                        // separate ConsentInfoUpdateListener built from the same helper, activity
                        // and runnable.
                        consentHelper.consentInformation?.requestConsentInfoUpdate(
                            this@SplashActivity,
                            params,
                            ConsentInfoUpdateListener(consentHelper,
                                this@SplashActivity,
                                runnable
                            ), ConsentInfoUpdateListener(consentHelper,
                                this@SplashActivity,
                                runnable
                            )
                        )
                    }
                }
            }
        } else {
            // Mode 1 skips config, consent and ads; the 1500 ms delay keeps the splash visible
            // before LanguageActivity opens.
            Handler(Looper.getMainLooper()).postDelayed(SplashRunnable(this, 1), 1500)
        }
    }

    /**
     * Turns Firebase's Task callback into a suspend call: the completion listener fires for
     * success and failure, and it resumes the continuation once.
     */
    private suspend fun fetchRemoteConfig(): Boolean = suspendCoroutine { continuation ->
        val builder: FirebaseRemoteConfigSettings.Builder = FirebaseRemoteConfigSettings.Builder()
        // The minimum fetch interval comes from the build config.
        builder.setMinimumFetchIntervalInSeconds(BuildConfig.Minimum_Fetch)
        val remoteConfigSettings: FirebaseRemoteConfigSettings = builder.build()
        val firebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

        firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
        firebaseRemoteConfig.e()
        // fetchAndActivate fetches and applies the values in one task, so the getters below read
        // the activated values.
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener {
            // AdsConfig is written only on success; after a failed fetch every field keeps the
            // value it had before.
            if (it.isSuccessful) {
                // Kept as seconds; SplashRunnable later narrows it with toInt() for the banner
                // config.
                AdsConfig.minIntervalSeconds = firebaseRemoteConfig.getLong("cb_fetch_interval")
                // This flag and the language-select one read next decide whether SplashRunnable
                // preloads the two language native ads.
                AdsConfig.nativeLanguageEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_language")
                AdsConfig.nativeLanguageSelectEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_language_select")
                AdsConfig.nativeIntro1Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_intro1")
                AdsConfig.nativeIntro2Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_intro2")
                AdsConfig.nativeIntro3Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_intro3")
                AdsConfig.nativeIntro4Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_intro4")
                AdsConfig.interIntroEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_intro")
                AdsConfig.nativePermissionEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_permission")
                AdsConfig.nativePermissionCameraEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_permission_camera")
                AdsConfig.nativePermissionRecordEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_permission_record")
                AdsConfig.nativePermissionInappEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_permission_inapp")
                AdsConfig.nativeHomeEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_home")
                AdsConfig.collapsibleBannerEnabled =
                    firebaseRemoteConfig.getBoolean("switch_bannerCollapse_bannerDefault")
                // The splash banner in SplashRunnable is shown only while this flag is true.
                AdsConfig.bannerAllEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_banner_all")
                AdsConfig.interHomeEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_home")
                AdsConfig.interBackListEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_back_list")
                AdsConfig.interSelectOtherEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_select_other")
                AdsConfig.rewardPlayEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_reward_play")
                AdsConfig.nativeLanguageSettingEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_language_setting")
                AdsConfig.nativeData1Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_data1")
                AdsConfig.nativeData2Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_data2")
                AdsConfig.nativeModelFirstEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_model_first")
                AdsConfig.interSelectEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_select")
                AdsConfig.nativeItem1Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_item1")
                AdsConfig.nativeItem2Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_item2")
                AdsConfig.nativeLanguageSettingEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_language_setting")
                AdsConfig.nativeModelEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_model")

                firebaseRemoteConfig.getBoolean("is_load_native_native_setting_play")
                AdsConfig.nativeSettingEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_setting")
                AdsConfig.nativeWarningEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_warning")
                AdsConfig.nativeExitEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_exit")
                AdsConfig.interBackEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_back")
                AdsConfig.nativeBackEnabled =
                    firebaseRemoteConfig.getBoolean("is_load_native_back")
                // Read with getLong, as cb_fetch_interval is, unlike the flag reads around it.
                AdsConfig.intervalSeconds =
                    firebaseRemoteConfig.getLong("interval_show_interstitial")
                AdsConfig.interIntro1Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_intro_1")
                AdsConfig.interIntro2Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_intro_2")
                AdsConfig.interIntro3Enabled =
                    firebaseRemoteConfig.getBoolean("is_load_inter_intro_3")
            }

            // Sits outside the success branch, so the caller receives true after either outcome
            // and the consent flow is never held back by a failed fetch.
            continuation.resume(true)
        }
    }

    override fun onResume() {
        // Runs on each return to the foreground; until the fetch has finished, adCallback is still
        // null and that null is what gets passed.
        super.onResume()
        Admob.getInstance().showInterstitial(this, adCallback)
    }

    override fun onStop() {
        super.onStop()
        // onDestroy makes this same Admob call, so it runs on each stop and again at destruction.
        Admob.getInstance().a()
    }

    override fun onDestroy() {
        super.onDestroy()
        Admob.getInstance().a()
    }
}

/*
 * Home screen that sends the user to the character, gun and vape pickers or to settings, and shows
 * banner, native and interstitial ads when there is network, ad consent, a ready Admob and the
 * matching AdsConfig flag. A picker click goes through showInter, which may show the shared
 * homeInterstitial first. Either way it ends in launchActivity, whose start for result brings the
 * user back to the sound handling in startForResult. The shared AdsConfig fields homeNativeAd,
 * homeInterstitial and lastAdShownTime are read, cleared and refilled here. Back press opens an
 * exit dialog instead of closing the screen at once.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityMainBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftDialogBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogExitAppBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.gone
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setImage
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showImmersiveDialog
import com.draralio.simulator.realsmoking.virtual.prank.extensions.visible
import com.draralio.simulator.realsmoking.virtual.prank.ui.SettingActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectCharacterActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectGunActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectVapeActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData

class MainActivity : BaseActivity<ActivityMainBinding>(ActivityMainBinding::inflate) {

    /**
     * Every screen opened through launchActivity returns here. Common.setSound runs first. A
     * canceled result then stops the sound and an OK result starts background sound. Any other
     * result code does neither.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        Common.setSound(this)
        if (it.resultCode == Activity.RESULT_CANCELED) {
            Common.stopSound(this)
        } else if (it.resultCode == Activity.RESULT_CANCELED || it.resultCode == Activity.RESULT_OK) {
            Common.playBackgroundSound(this)
        }
    }

    override fun initData() {

    }

    override fun initListener() {
        // The three picker buttons go through showInter, so an interstitial may come before
        // navigation. Settings opens directly with no ad.
        binding.btnSelectCharacter.onSafeClick {
            showInter(this, SelectCharacterActivity::class.java.name)
        }

        binding.tvGun.onSafeClick {
            showInter(this, SelectGunActivity::class.java.name)
        }

        binding.tvVape.onSafeClick {
            showInter(this, SelectVapeActivity::class.java.name)
        }

        binding.ivSetting.onSafeClick {
            startActivityByName(SettingActivity::class.java.name, false)
        }

    }

    override fun initView() {
        // The callback is enabled and tied to this activity's lifecycle, so back never closes the
        // screen directly. Each press builds a fresh dialog, and only its Exit button finishes the
        // activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                DialogExitAppBinding.inflate(LayoutInflater.from(this@MainActivity)).also { binding ->
                    val dialog = AlertDialog.Builder(this@MainActivity, R.style.SheetDialog).create()
                    dialog.showImmersiveDialog(binding.root, false)

                    // The exit dialog shows a native ad only with network, consent, a ready Admob
                    // and nativeExitEnabled, and it uses the language-select ad unit.
                    if (hasNetworkConnection() && ConsentHelper.getInstance(this@MainActivity)
                            .canRequestAds() && AdsConfig.isAdmobReady() && AdsConfig.nativeExitEnabled
                    ) {
                        // The native area is shown before loading, and the dialog background
                        // changes once the load succeeds or fails.
                        binding.layoutNative.visible()
                        Admob.getInstance().loadNativeAd(
                            this@MainActivity,
                            object : NativeCallback() {
                                override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                    val adBinding =
                                        AdsNativeBotHorizontalMediaLeftDialogBinding.inflate(
                                            layoutInflater
                                        )
                                    binding.root.setBackgroundResource(R.drawable.bg_dialog_corner_bg2)
                                    binding.layoutNative.visible()
                                    // The frame is cleared before adding, so the dialog holds at
                                    // most one ad view.
                                    binding.firstFrame.removeAllViews()
                                    binding.firstFrame.addView(adBinding.root)
                                    Admob.getInstance().populateNativeAdView(nativeAd, adBinding.adView)
                                }

                                // On failure the frame is emptied and the dialog falls back to the
                                // plain background used when no ad is requested.
                                override fun onAdFailed() {
                                    binding.firstFrame.removeAllViews()
                                    binding.root.setBackgroundResource(R.drawable.bg_dialog_corner_bg0)
                                }
                            },
                            this@MainActivity.getString(R.string.ads_native_language_select)
                        )
                    } else {
                        binding.layoutNative.gone()
                        binding.root.setBackgroundResource(R.drawable.bg_dialog_corner_bg0)
                    }

                    // The width is widthPercent times 98.889, truncated to an Int. For example,
                    // widthPercent 10 gives 988 pixels.
                    binding.root.layoutParams.width = (widthPercent * 98.889F).toInt()

                    // Stay only cancels the dialog, leaving the activity running.
                    binding.tvStay.onSafeClick {
                        dialog.cancel()
                    }

                    binding.tvExit.onSafeClick {
                        dialog.dismiss()
                        finish()
                    }
                }
            }
        })

        // Load Inter
        AdsConfig.loadInterHome(this)

        if (this.hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper
                .getInstance(this@MainActivity).canRequestAds()
        ) {
            // minIntervalSeconds is truncated to an Int, and the same value is written to both
            // config fields.
            val timeout = AdsConfig.minIntervalSeconds.toInt()
            val bannerConfig = BannerPlugin.Config().apply {
                this.c = timeout
                this.d = timeout
            }

            // collapsibleBannerEnabled (key switch_bannerCollapse_bannerDefault) asks for the
            // collapsible banner and bannerAllEnabled (key is_load_banner_all) for the adaptive one.
            // Collapsible takes priority when both are enabled; with neither, the banner area is
            // hidden.
            if (AdsConfig.collapsibleBannerEnabled) {
                binding.rlBanner.visible()
                bannerConfig.apply {
                    adUnitId = getString(R.string.ads_banner_collapse)
                    bannerType = BannerPlugin.BannerType.CollapsibleBottom
                }
                // Both banner branches make the same loadBanner call into the same two views. Only
                // the ad unit and banner type differ.
                Admob.getInstance().loadBanner(
                    this, findViewById(R.id.ad_view_container_bot),
                    findViewById(R.id.ad_place),
                    bannerConfig
                )
            } else if (AdsConfig.bannerAllEnabled) {
                binding.rlBanner.visible()
                bannerConfig.apply {
                    adUnitId = getString(R.string.ads_banner_adaptive)
                    bannerType = BannerPlugin.BannerType.Adaptive
                }
                Admob.getInstance().loadBanner(
                    this, findViewById(R.id.ad_view_container_bot),
                    findViewById(R.id.ad_place),
                    bannerConfig
                )
            } else {
                binding.rlBanner.gone()
            }
        } else {
            binding.rlBanner.gone()
        }

        // showNativeHome checks its own network, consent and flag conditions, so it is called
        // unconditionally here.
        showNativeHome()

        // Preloads further ads for later screens, regardless of whether this screen shows any.
        AdsConfig.loadNativeAll(this)

        AdsConfig.loadInterSelectOther(this)

        // reload InterBack
        AdsConfig.loadInterBackList(this)
        AdsConfig.loadInterBack(this)

        AdsConfig.loadInterSelect(this)

        // custom view
        binding.tvGun.apply {
            // Gun and vape labels get the same three-color stroke, width 3.0 and white text.
            val colorStroke = intArrayOf(
                ContextCompat.getColor(context, R.color.color_1),
                ContextCompat.getColor(context, R.color.color_7),
                ContextCompat.getColor(context, R.color.color_49)
            )
            setColorStroke(colorStroke)
            setStrokeWitch(3.0F)
            setColorText(Color.WHITE)
        }

        binding.tvVape.apply {
            val colorStroke = intArrayOf(
                ContextCompat.getColor(context, R.color.color_1),
                ContextCompat.getColor(context, R.color.color_7),
                ContextCompat.getColor(context, R.color.color_49)
            )
            setColorStroke(colorStroke)
            setStrokeWitch(3.0F)
            setColorText(Color.WHITE)
        }
    }

    /**
     * Inflates a fresh ad layout on each call. Its root must be a NativeAdView or the cast below
     * throws. The media background depends on whether Admob is ready at the moment of the call.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        val nativeBinding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
        if (AdsConfig.isAdmobReady()) {
            nativeBinding.mediaContainer.setBackgroundResource(R.drawable.bg_ads_native_admob)
        } else {
            nativeBinding.mediaContainer.setBackgroundResource(R.drawable.bg_ads_native_meta)
        }
        binding.layoutNative.visible()
        // Removing old views first keeps only the latest ad in the frame.
        binding.firstFrame.removeAllViews()
        binding.firstFrame.addView(nativeBinding.root)

        Admob.getInstance().populateNativeAdView(
            nativeAd,
            nativeBinding.root as NativeAdView
        )
    }

    /**
     * Uses the cached AdsConfig.homeNativeAd when there is one. Otherwise it loads a new ad and
     * caches it, so returning to this screen reuses that ad instead of requesting another. If any
     * condition fails, the native area is hidden.
     */
    fun showNativeHome() {
        if (this.hasNetworkConnection() && ConsentHelper.getInstance(this@MainActivity)
                .canRequestAds() && AdsConfig.nativeHomeEnabled && AdsConfig.isAdmobReady()
        ) {
            binding.layoutNative.visible()
            AdsConfig.homeNativeAd?.let { showNativeAd(it) }
                ?: Admob.getInstance()
                    .loadNativeAd(
                        this,
                        object : NativeCallback() {
                            // Only the frame is cleared, so layoutNative stays visible but empty.
                            override fun onAdFailed() {
                                binding.firstFrame.removeAllViews()
                            }

                            override fun b() {
                                // Drops the cached ad and starts a new home native load, so a
                                // later showNativeHome call will not reuse this ad.
                                AdsConfig.homeNativeAd = null
                                AdsConfig.loadNativeHome(this@MainActivity)
                            }

                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                AdsConfig.homeNativeAd = nativeAd
                                showNativeAd(nativeAd)
                            }
                        },
                        this.getString(R.string.ads_native_home)
                    )
        } else {
            binding.layoutNative.gone()
        }
    }

    /**
     * The target activity is resolved by class name within this package, so nameActivity must be a
     * fully qualified activity class name. The click sound plays only when sound is enabled in
     * store.
     */
    fun launchActivity(nameActivity: String) {
        if (store.isSoundEnabled()) {
            Common.playStoppableSound(R.raw.button, this)
        }
        startForResult.launch(Intent().apply {
            component = ComponentName(
                this@MainActivity,
                nameActivity
            )
        })
    }

    /**
     * Refreshes the character image on each return, because a picker may have changed the
     * selection. Common.getCharacter must return an index inside the getBackgrounds list.
     */
    override fun onResume() {
        super.onResume()
        binding.imgCharacter.setImage(
            InitData.getBackgrounds()[Common.getCharacter(this)].fullImageResId
        )
    }

    companion object {
        @JvmStatic
        fun showInter(activity: MainActivity, nameActivity: String) {
            // Navigation skips the ad when any of these holds: no network, no consent, the ad
            // interval not yet elapsed, no preloaded interstitial, or interstitials turned off.
            if (!activity.hasNetworkConnection() || !ConsentHelper
                    .getInstance(activity).canRequestAds() || !AdsConfig.isAdIntervalElapsed() || AdsConfig.homeInterstitial == null || !AdsConfig.interHomeEnabled
            ) {
                activity.launchActivity(nameActivity)
                return
            }
            // Sound is stopped before the ad. It restarts later only through the result handler in
            // startForResult.
            Common.stopSound(activity)
            Admob.getInstance().showInterstitialAd(
                activity,
                AdsConfig.homeInterstitial,
                object : AdCallback() {
                    // Once shown, the interstitial is used up, so the field is cleared and a new
                    // one is loaded. The show time is also recorded.
                    override fun onInterstitialShow() {
                        AdsConfig.homeInterstitial = null
                        AdsConfig.loadInterHome(activity)
                        AdsConfig.lastAdShownTime = System.currentTimeMillis()
                    }

                    // Navigation happens here, after the ad flow ends, rather than right after
                    // showInterstitialAd returns.
                    override fun onNextAction() {
                        activity.launchActivity(nameActivity)
                    }
                })
        }
    }

}

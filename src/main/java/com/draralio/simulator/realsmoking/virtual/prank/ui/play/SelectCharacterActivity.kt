/*
 * Lets the user pick a character from a list, saves the pick to shared preferences and shows that
 * character's full image, with ads shown around these actions. initView registers the back
 * handler, preloads two interstitials and fills the native ad slot. initListener wires the back
 * icon and the list adapter. Both interstitial paths share AdsConfig state: once an ad shows, it
 * is set to null, a new one is requested and lastAdShownTime is stamped, so isAdIntervalElapsed
 * spaces out the next ad.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import androidx.activity.OnBackPressedCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectCharacterBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterCharacter
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData

class SelectCharacterActivity : BaseActivity<ActivitySelectCharacterBinding>(ActivitySelectCharacterBinding::inflate) {

    override fun initData() {
    }

    override fun initListener() {
        // Sends the tap through the dispatcher so the callback registered in initView runs, the
        // same as a system back press.
        binding.ivBack.onClick {
            onBackPressedDispatcher.onBackPressed()
        }
        // The saved character index selects an entry of InitData.getBackgrounds(), so it must lie
        // within that list's range.
        binding.ivCharacter.setImageResource(InitData.getBackgrounds()[Common.getCharacter(this)].fullImageResId)
        binding.rvCharacter.adapter =
                AdapterCharacter(Common.getCharacter(this), {
                    if (store.isSoundEnabled()) {
                        Common.playStoppableSound(R.raw.click, this)
                    }
                    // Saves the tapped index under KEY_CHARACTER; the next line reads the
                    // character back through Common.getCharacter instead of using the tapped value
                    // directly.
                    getSharedPreferences(packageName, MODE_MULTI_PROCESS).edit().putInt("KEY_CHARACTER", it).apply()
                    binding.ivCharacter.setImageResource(InitData.getBackgrounds()[Common.getCharacter(this)].fullImageResId)
                    // All five conditions must hold, plus isAdmobReady below, before an ad shows;
                    // if any fails, the new selection still applies and no ad appears.
                    if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.selectOtherInterstitial != null && AdsConfig.interSelectOtherEnabled) {
                        if (AdsConfig.isAdmobReady()) {
                            // Stops any playing sound, such as the click above, before the ad
                            // covers the screen.
                            Common.stopSound(this)
                            Admob.getInstance().showInterstitialAd(
                                this,
                                AdsConfig.selectOtherInterstitial,
                                object : AdCallback() {
                                    // Nulling the shown ad keeps it from being shown twice; the
                                    // reload refills the slot, and the timestamp restarts the ad
                                    // interval.
                                    override fun onInterstitialShow() {
                                        AdsConfig.selectOtherInterstitial = null
                                        AdsConfig.loadInterSelectOther(this@SelectCharacterActivity)
                                        AdsConfig.lastAdShownTime = System.currentTimeMillis()
                                    }
                                })
                        }
                    }

                })
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Uses the same kind of gate as a selection, but checks backInterstitial and
                // interBackEnabled; on this path the activity closes only from onNextAction.
                if (hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this@SelectCharacterActivity).canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.backInterstitial != null && AdsConfig.interBackEnabled) {
                    Common.stopSound(this@SelectCharacterActivity)
                    Admob.getInstance().showInterstitialAd(
                        this@SelectCharacterActivity,
                        AdsConfig.backInterstitial,
                        object : AdCallback() {
                            override fun onInterstitialShow() {
                                AdsConfig.backInterstitial = null
                                AdsConfig.loadInterBack(this@SelectCharacterActivity)
                                AdsConfig.lastAdShownTime = System.currentTimeMillis()
                            }

                            // Finishing here closes the screen once the ad flow hands control
                            // back, so the user does not leave before the ad.
                            override fun onNextAction() {
                                finish()
                            }
                        }
                    )

                } else {
                    // Without an interstitial, the native ad is hidden while the back dialog is
                    // open, and the dialog's callback decides what happens next.
                    binding.layoutNative.hide()
                    showBackDialog(object : ICallBackCheck {
                        override fun onFinish(isFinish: Boolean) {
                            // Ignores isFinish and shows the native ad again only if the same
                            // network, config and consent checks still pass.
                            if (hasNetworkConnection() && AdsConfig.nativeModelEnabled && ConsentHelper.getInstance(this@SelectCharacterActivity).canRequestAds()) {
                                binding.layoutNative.show()
                            }
                        }

                    })
                }
            }
        })
        // Preloads both interstitials so the non-null checks in the selection and back paths can
        // pass later.
        AdsConfig.loadInterSelectOther(this)
        AdsConfig.loadInterBack(this)
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.nativeModelEnabled) {
            binding.layoutNative.show()
            // Reuse the preloaded native ad if there is one, otherwise load a new one
            val preloadedAd = AdsConfig.allNativeAd
            if (preloadedAd != null) {
                showNativeAd(preloadedAd)
            } else {
                Admob.getInstance().loadNativeAd(this,
                    object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            showNativeAd(nativeAd)
                        }

                        override fun onAdFailed() {
                            // On failure only the container is emptied, and layoutNative stays
                            // shown.
                            binding.adContainer.removeAllViews()
                        }
                    }, getString(R.string.ad_native_id))
            }
        } else {
            binding.layoutNative.hide()
        }
    }

    /**
     * Each call inflates a fresh ad view and picks the media background by isAdmobReady. It then
     * replaces any earlier view in adContainer and fills the new view with the given ad.
     */
    fun showNativeAd(nativeAd: NativeAd) {
        val adBinding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
        if (AdsConfig.isAdmobReady()) {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.ic_background_icon)
        } else {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.ic_ad_placeholder)
        }
        binding.layoutNative.show()
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(adBinding.root)
        Admob.getInstance().populateNativeAdView(nativeAd, adBinding.rootView)
    }
}

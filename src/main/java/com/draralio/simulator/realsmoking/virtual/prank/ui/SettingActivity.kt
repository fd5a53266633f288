/*
 * Runs the settings screen, where rows open language selection, share the store listing, rate the
 * app or open the policy page. Back presses go through a registered callback: it shows a back
 * interstitial only when network, consent, ad readiness, the ad interval and the enable flag all
 * allow it, and otherwise hides the native ad and shows a back dialog. initView preloads that
 * interstitial and fills the native slot, reusing AdsConfig.allNativeAd when present or loading a
 * new ad. The rate row is hidden once sharePref reports the app as rated.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySettingBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogRateBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClickListener
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showImmersiveDialog
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.RateCancelListener
import com.draralio.simulator.realsmoking.virtual.prank.utils.RateStarListener
import com.draralio.simulator.realsmoking.virtual.prank.utils.RateSubmitListener
import kotlin.jvm.internal.Ref

class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {
    override fun initData() {

    }

    override fun initListener() = with(binding) {
        imvBack.setSafeClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        svLanguage.setSafeClickListener {
            // Clears the from-splash flag in shared preferences before LanguageActivity opens, so
            // the flag marks an entry from settings rather than from the splash flow.
            sharePref.setFromSplash(false)
            startIntent(Intent(this@SettingActivity, LanguageActivity::class.java), false)
        }
        svShare.setSafeClickListener {
            // Any exception from building or launching the chooser is printed and ignored, so the
            // tap then does nothing.
            try {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                intent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                // The shared text is the app name, a colon and a store link built from this app's
                // packageName.
                val shareMessage =
                    ("${getString(R.string.app_name)}: " + "https://play.google.com/store/apps/details?id=" + packageName)

                intent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(
                    Intent.createChooser(
                        intent, getString(
                            R.string.app_name
                        )
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        svRate.setSafeClickListener {
            // The submit and cancel listeners both receive this callback, and the rate row
            // disappears only when they report true.
            val hideRateRow = object : ICallBackCheck {
                override fun onFinish(isYes: Boolean) {
                    if (isYes) {
                        svRate.hide()
                    }
                }
            }
            val dialogBinding = DialogRateBinding.inflate(LayoutInflater.from(this@SettingActivity))
            val dialog = AlertDialog.Builder(this@SettingActivity, R.style.SheetDialog).create()
            dialog.showImmersiveDialog(dialogBinding.root, false)
            // The size scales with NMHApp.screenUnit and truncates on toInt; a screenUnit of 10
            // gives a width of 848 px (from 848.4) and a height of 1050 px (from 1050.5).
            dialogBinding.root.layoutParams.width = (NMHApp.screenUnit * 84.84f).toInt()
            dialogBinding.root.layoutParams.height = (NMHApp.screenUnit * 105.05f).toInt()
            // Selected rating, shared with the star and submit listeners
            val rating = Ref.IntRef()
            // Starts at 5, so this is the rating that stands if the user submits without tapping a
            // star.
            rating.element = 5
            // The index runs backwards against the view names: star5 gets 0 and star1 gets 4, and
            // each listener shares the same rating ref.
            dialogBinding.imvStar5.setOnClickListener(RateStarListener(dialogBinding, rating, this@SettingActivity, 0))
            dialogBinding.imvStar4.setOnClickListener(RateStarListener(dialogBinding, rating, this@SettingActivity, 1))
            dialogBinding.imvStar3.setOnClickListener(RateStarListener(dialogBinding, rating, this@SettingActivity, 2))
            dialogBinding.imvStar2.setOnClickListener(RateStarListener(dialogBinding, rating, this@SettingActivity, 3))
            dialogBinding.imvStar1.setOnClickListener(RateStarListener(dialogBinding, rating, this@SettingActivity, 4))
            dialogBinding.tvRate.setOnClickListener(RateSubmitListener(this@SettingActivity, hideRateRow, rating, dialog))
            dialogBinding.tvCancel.setOnClickListener(RateCancelListener(dialog, this@SettingActivity, hideRateRow))
        }
        svPolicy.setSafeClickListener {
            try {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://app-policy.example/policy".replace("HTTPS", "https")))
                startActivity(browserIntent)
            } catch (e: ActivityNotFoundException) {
                Log.d("vmh", "openPolicy: error")
            }
        }
    }

    override fun initView() {
        // Enabled from the start and tied to this activity's lifecycle, so every back press and
        // the back button in initListener run through this callback.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If any one of these conditions fails, the ad is skipped and the back dialog
                // shows instead.
                if (hasNetworkConnection() && AdsConfig.isAdmobReady() && ConsentHelper.getInstance(this@SettingActivity)
                        .canRequestAds() && AdsConfig.isAdIntervalElapsed() && AdsConfig.backInterstitial != null && AdsConfig.interBackEnabled
                ) {
                    // Sound is stopped before the full-screen ad appears.
                    Common.stopSound(this@SettingActivity)
                    Admob.getInstance().showInterstitialAd(this@SettingActivity,
                        AdsConfig.backInterstitial,
                        object : AdCallback() {
                            override fun onInterstitialShow() {
                                // The used ad is cleared and a new one is requested at once, and
                                // the show time feeds the isAdIntervalElapsed check on the next
                                // back press.
                                AdsConfig.backInterstitial = null
                                AdsConfig.loadInterBack(this@SettingActivity)
                                AdsConfig.lastAdShownTime = System.currentTimeMillis()
                            }

                            override fun onNextAction() {
                                // The activity closes only after the ad flow hands control back.
                                finish()
                            }
                        })
                } else {
                    // The native ad is hidden while the back dialog is up. Whatever the dialog
                    // returns, it is shown again only if the same ad conditions as in initView
                    // still hold.
                    binding.layoutNative.hide()
                    showBackDialog(object : ICallBackCheck {
                        override fun onFinish(isFinish: Boolean) {
                            if (hasNetworkConnection() && ConsentHelper.getInstance(this@SettingActivity)
                                    .canRequestAds() && AdsConfig.isAdmobReady() && AdsConfig.nativeSettingEnabled
                            ) {
                                binding.layoutNative.show()
                            }
                        }
                    })
                }
            }
        })
        // Requested early so that a back press can find backInterstitial already loaded.
        AdsConfig.loadInterBack(this)
        if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds() && AdsConfig.isAdmobReady() && AdsConfig.nativeSettingEnabled) {
            binding.layoutNative.show()

            // A native ad already held in AdsConfig is reused instead of making a new request.
            val nativeAdData = AdsConfig.allNativeAd
            if (nativeAdData != null) {
                showNativeAd(nativeAdData)
            } else {
                Admob.getInstance().loadNativeAd(this,
                    object : NativeCallback() {
                        override fun onAdFailed() {
                            // On failure only the frame is emptied, so layoutNative stays visible
                            // but with no content.
                            binding.contentFrame.removeAllViews()
                        }

                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            showNativeAd(nativeAd)
                        }
                    },
                    getString(R.string.native_language_main_int_id))
            }
        } else {
            binding.layoutNative.hide()
        }


        if (sharePref.isRated()) {
            binding.svRate.hide()
        }
    }

    /**
     * Inflates a fresh ad layout on each call. The media border is chosen by isAdmobReady, and the
     * new view replaces whatever contentFrame held before it is populated.
     */
    private fun showNativeAd(nativeAd: NativeAd) {
        val adBinding = AdsNativeBotHorizontalMediaLeftBinding.inflate(layoutInflater)
        if (AdsConfig.isAdmobReady()) {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.border_stroke)
        } else {
            adBinding.mediaContainer.setBackgroundResource(R.drawable.border_main)
        }

        binding.layoutNative.show()
        // Clearing first keeps at most one ad view in the frame when this runs more than once.
        binding.contentFrame.removeAllViews()
        binding.contentFrame.addView(adBinding.rootView)
        Admob.getInstance().populateNativeAdView(nativeAd, adBinding.rootView)
    }
}

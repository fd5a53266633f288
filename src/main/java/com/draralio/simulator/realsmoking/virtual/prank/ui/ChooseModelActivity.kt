/*
 * Shows a one-column list of characters for the user to pick from, then saves the pick and moves
 * on to MainActivity. The adapter's click callback stores the chosen index in selectedCharacter,
 * which the tick button checks before going on. When the network, ad consent, Admob readiness and
 * the matching AdsConfig flag all allow it, the screen shows a native ad in layoutNative and the
 * tick button loads an interstitial first; otherwise that ad is skipped. In either path the index
 * is saved under KEY_CHARACTER in a preferences file named after the package, separate from the
 * SHARE_PREF file.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.view.Gravity
import android.widget.Toast

import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityChooseModelBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeTopFullAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.showView
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterCharacter
import com.draralio.simulator.realsmoking.virtual.prank.ui.main.MainActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

class ChooseModelActivity : BaseActivity<ActivityChooseModelBinding>(ActivityChooseModelBinding::inflate) {

    /**
     * Holds -1 until the adapter reports a tap; the tick button refuses to continue while it is
     * still -1.
     */
    private var selectedCharacter = DEFAULT_SELECTION

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    /**
     * Caches a loaded native ad, so initView can fill the view again without a new load.
     */
    private var nativeAd: NativeAd? = null

    override fun initData() {

    }

    override fun initListener() {
        // With nothing selected, shows a centered toast and stays on this screen.
        binding.ivTick.setSafeClick {
            if (selectedCharacter == DEFAULT_SELECTION) {
                Toast.makeText(
                    this,
                    getString(R.string.please_choose_a_model),
                    Toast.LENGTH_SHORT
                ).apply {
                    setGravity(Gravity.CENTER, 0, 0)
                    show()
                }
            } else {
                if (hasNetworkConnection()
                    && ConsentHelper.getInstance(this).canRequestAds()
                    && AdsConfig.isAdmobReady()
                    && AdsConfig.interIntroEnabled
                ) {
                    // Saving and navigation run inside onNextAction, so the app moves on only once
                    // the ad library calls back; the else branch below does the same steps at
                    // once.
                    Admob.getInstance()
                        .loadInterstitial(
                            this@ChooseModelActivity,
                            getString(R.string.inter_select_character),
                            object : AdCallback() {
                                override fun onNextAction() {
                                    getSharedPreferences(packageName, MODE_MULTI_PROCESS)
                                        .edit()
                                        .putInt("KEY_CHARACTER", selectedCharacter)
                                        .apply()
                                    startActivityByName(MainActivity::class.java.name, true)
                                }
                            }
                        )

                } else {
                    getSharedPreferences(packageName, MODE_MULTI_PROCESS)
                        .edit()
                        .putInt("KEY_CHARACTER", selectedCharacter)
                        .apply()
                    startActivityByName(MainActivity::class.java.name, true)
                }
            }
        }
    }

    override fun initView() {
        if (hasNetworkConnection()
            && ConsentHelper.getInstance(this).canRequestAds()
            && AdsConfig.isAdmobReady()
            && AdsConfig.nativeModelFirstEnabled
        ) {
            binding.layoutNative.showView()
            // Reuses the cached ad if one was loaded; otherwise requests a new one and caches it
            // on success.
            if (nativeAd != null) {
                populateNativeAd(nativeAd!!)
            } else {
                Admob.getInstance()
                    .loadNativeAd(this, object : NativeCallback() {
                        override fun onNativeAdLoaded(ad: NativeAd) {
                            nativeAd = ad
                            populateNativeAd(ad)
                        }

                        override fun b() {
                            nativeAd = null
                        }

                        // On failure only the ad container is emptied; layoutNative itself stays
                        // shown.
                        override fun onAdFailed() {
                            binding.layoutAds.removeAllViews()
                        }
                    }, getString(R.string.native_black_inter))
            }
        } else {
            binding.layoutNative.hideView()
        }

        binding.rvCharacter.apply {
            // Starts with no item selected (-1) and writes each tapped index into
            // selectedCharacter.
            adapter = AdapterCharacter(DEFAULT_SELECTION) { index ->
                selectedCharacter = index
            }
            layoutManager = GridLayoutManager(this@ChooseModelActivity, 1)
        }
    }

    private fun populateNativeAd(nativeAd: NativeAd) {
        // Uses the bottom native layout when Admob is not ready and the full top layout otherwise.
        // Either layout's root must be a NativeAdView, or the cast below throws.
        val adBinding: ViewBinding = if (!AdsConfig.isAdmobReady()) {
            AdsNativeBotBinding.inflate(layoutInflater)
        } else {
            AdsNativeTopFullAdsBinding.inflate(layoutInflater)
        }

        binding.layoutNative.showView()
        // Clears layoutAds before adding, so repeated calls leave a single ad view.
        binding.layoutAds.removeAllViews()
        binding.layoutAds.addView(adBinding.root)

        Admob.getInstance().populateNativeAdView(
            nativeAd,
            adBinding.root as NativeAdView
        )
    }

}

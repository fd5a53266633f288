/*
 * Shows the guns in a two-column grid with native ads in it. When the user picks a gun or presses
 * back, it either shows an interstitial ad first or goes straight on. initData fills the injected
 * adapter, and initView wires the back handling, the adapter callbacks, ad preloading and the grid
 * layout. Both ad paths share one helper, and a flag picks which cached ad slot is cleared and
 * reloaded and what happens after the ad closes.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.orhanobut.hawk.Hawk
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectGunBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Gun
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.ItemAdapter
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectGunActivity :
    Hilt_SelectGunActivity<ActivitySelectGunBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    @Inject
    lateinit var itemAdapter: ItemAdapter

    override fun initData() {
        store.load()
        itemAdapter.items = InitData.getGuns()
    }

    override fun initListener() {
        binding.btnBack.setOnClick { onBackPressedDispatcher.onBackPressed() }
    }

    override fun initView() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The back interstitial shows only when all six checks pass: network, Admob
                    // ready, consent to request ads, ad interval elapsed, a loaded back ad, and
                    // the back ad switched on. If any check fails, the back dialog appears
                    // instead.
                    if (hasNetworkConnection()
                        && AdsConfig.isAdmobReady()
                        && ConsentHelper.getInstance(this@SelectGunActivity).canRequestAds()
                        && AdsConfig.isAdIntervalElapsed()
                        && AdsConfig.backInterstitial != null
                        && AdsConfig.interBackEnabled
                    ) {
                        // Stops any playing sound before the ad covers the screen.
                        Common.stopSound(this@SelectGunActivity)
                        showInterstitialAd(false, AdsConfig.backInterstitial)
                    } else {
                        // hide the native ad while the back dialog is shown
                        itemAdapter.adsVisible = false
                        itemAdapter.notifyDataSetChanged()
                        // The dialog's onFinish restores the native ads and rebinds the whole
                        // list, whatever value finished has.
                        showBackDialog(object : ICallBackCheck {
                            override fun onFinish(finished: Boolean) {
                                itemAdapter.adsVisible = true
                                itemAdapter.notifyDataSetChanged()
                            }
                        })
                    }
                }
            },
        )


        // Preloads both interstitial slots so the later non-null checks on selectOtherInterstitial
        // and backInterstitial can pass.
        AdsConfig.loadInterSelectOther(this)
        AdsConfig.loadInterBack(this)

        itemAdapter.apply {
            itemListener = object : ICallBackItem {
                override fun onItemResult(code: Int, item: Any?) {
                    // Assumes every item the adapter reports is a Gun. Any other type throws
                    // ClassCastException.
                    val itemModel = item as Gun
                    // Uses the same gate as the back path but with the select-other slot and flag.
                    // When the gate fails, the gun is selected at once with no ad.
                    if (hasNetworkConnection()
                        && AdsConfig.isAdmobReady()
                        && AdsConfig.isAdIntervalElapsed()
                        && ConsentHelper.getInstance(this@SelectGunActivity).canRequestAds()
                        && AdsConfig.selectOtherInterstitial != null
                        && AdsConfig.interSelectOtherEnabled
                    ) {
                        showInterstitialAd(
                            true,
                            AdsConfig.selectOtherInterstitial,
                            itemModel
                        )
                    } else {
                        selectGun(itemModel)
                    }
                }
            }

            // The adapter asks for a native ad through an AdsModel. The result comes back on
            // callBackItem with code -1: null if loading fails, or the loaded NativeAd.
            dimensionalCallback = object : ICallBackDimensional {
                override fun onAdsReady(objects: AdsModel, callBackItem: ICallBackItem) {
                    Admob.getInstance().loadNativeAd(
                        this@SelectGunActivity,
                        object : NativeCallback() {
                            override fun onAdFailed() {
                                callBackItem.onItemResult(-1, null)
                            }

                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                callBackItem.onItemResult(-1, nativeAd)
                            }
                        },
                        objects.strId,
                    )
                }
            }

            binding.recyclerView.adapter = this
        }

        val glm = GridLayoutManager(this, 2)
        glm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Positions 2 and 9 fill both columns and all others take one. For example, 0 and 1
            // share a row, 2 is alone, 3 and 4 share the next row, and 9 is alone again.
            override fun getSpanSize(position: Int): Int {

                return when (position) {
                    2, 9 -> 2
                    else -> 1
                }
            }
        }
        binding.recyclerView.apply {
            setHasFixedSize(true)
            layoutManager = glm
        }
    }

    /**
     * Saves the chosen gun under the Hawk key "GUN" and plays the shot sound only when sound is
     * enabled. It then opens PlayGunActivity.
     */
    private fun selectGun(model: Gun) {
        Hawk.put("GUN", model)
        if (store.isSoundEnabled()) {
            Common.playStoppableSound(R.raw.gun_shot_sound, this)
        }
        startIntent(Intent(this, PlayGunActivity::class.java), false)
    }

    private fun showInterstitialAd(
        isSelectOther: Boolean,
        interstitialAd: InterstitialAd?,
        model: Gun? = null
    ) {
        Admob.getInstance().showInterstitialAd(
            this, interstitialAd,
            object : AdCallback() {
                // Once an ad is shown, its slot is cleared and a reload starts, so the same ad
                // cannot pass the non-null check again. lastAdShownTime also restarts the interval
                // that isAdIntervalElapsed checks.
                override fun onInterstitialShow() {
                    if (isSelectOther) {
                        AdsConfig.selectOtherInterstitial = null
                        AdsConfig.loadInterSelectOther(this@SelectGunActivity)
                    } else {
                        AdsConfig.backInterstitial = null
                        AdsConfig.loadInterBack(this@SelectGunActivity)
                    }
                    AdsConfig.lastAdShownTime = System.currentTimeMillis()
                }

                // Runs after the ad flow: a gun selection goes on to selectGun, and back closes
                // the activity.
                override fun onNextAction() {

                    if (isSelectOther) {
                        // The non-null assertion relies on the select-other caller always passing
                        // the gun. The back path passes none and never reaches this branch.
                        selectGun(model!!)
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    override fun onResume() {
        super.onResume()
        // Calls initView on every resume. Each time it adds another back callback, sets the
        // adapter listeners and layout manager again, and requests both interstitials again.
        initView()
    }
}

/*
 * Shows a two-column grid of vapes and lets the user open one. Native ads are loaded on demand
 * through the adapter's dimensional callback. Picking an item may first show the select-other
 * interstitial; the vape is then saved with Hawk and VapeActivity is started. A back press either
 * shows the back interstitial and then finishes, or hides the native ads and shows the back
 * dialog. Both interstitials are preloaded in initView and reloaded as soon as each is shown, and
 * both share AdsConfig.lastAdShownTime for the interval check.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.orhanobut.hawk.Hawk
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivitySelectvapeBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Vape
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterVape
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectVapeActivity : Hilt_SelectVapeActivity<ActivitySelectvapeBinding>() {

    /**
     * The adapter's items are replaced with the whole list from InitData. notifyDataSetChanged
     * then rebinds every row, because no finer change event is sent.
     */
    override fun initData() {
        with(vapeAdapter){
            store.load()
            items = InitData.getVapeList()
            notifyDataSetChanged()
        }
    }

    override fun initListener() {
        // The back button goes through the dispatcher, so it runs the same callback as system
        // back: either the interstitial or the dialog.
        binding.btnBack.setOnClick {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    @Inject
    lateinit var vapeAdapter: AdapterVape

    override fun initView() {


        // The callback is tied to this activity's lifecycle and starts enabled, so it replaces the
        // default back behaviour. The ad path ends the screen only through onNextAction.
        onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Every condition must hold. If any one fails, for example no back ad has loaded
                // yet so backInterstitial is null, the dialog branch runs.
                if (hasNetworkConnection() && AdsConfig.isAdmobReady() &&
                    ConsentHelper.getInstance(this@SelectVapeActivity).canRequestAds() &&
                    AdsConfig.isAdIntervalElapsed() && AdsConfig.backInterstitial != null &&
                    AdsConfig.nativeBackEnabled
                ) {
                    // Sound is stopped before the interstitial takes the screen.
                    Common.stopSound(this@SelectVapeActivity)
                    Admob.getInstance().showInterstitialAd(
                        this@SelectVapeActivity,
                        AdsConfig.backInterstitial,
                        object : AdCallback() {
                            override fun onInterstitialShow() {
                                // The shown ad is cleared and a new one is requested.
                                // lastAdShownTime restarts the interval that both this check and
                                // the item-click check read.
                                AdsConfig.backInterstitial = null
                                AdsConfig.loadInterBack(this@SelectVapeActivity)
                                AdsConfig.lastAdShownTime = System.currentTimeMillis()
                            }

                            override fun onNextAction() {
                                // The activity finishes once the ad flow reports back, whether or
                                // not the ad was seen.
                                finish()
                            }
                        }
                    )
                } else {
                    // Hide native ads while the back flow runs, show them again once it reports back
                    vapeAdapter.adsVisible = false
                    // adsVisible is a plain field, so the adapter has to be told to rebind.
                    vapeAdapter.notifyDataSetChanged()
                    // The result flag is not checked, so ads are shown again on every outcome of
                    // the dialog.
                    showBackDialog(object : ICallBackCheck {
                        override fun onFinish(result: Boolean) {
                            vapeAdapter.adsVisible = true
                            vapeAdapter.notifyDataSetChanged()
                        }
                    })
                }
            }
        })

        // Initialize and load interstitial ads
        AdsConfig.loadInterSelectOther(this)
        // Both interstitials are requested up front so they may be ready by the first tap or back
        // press.
        AdsConfig.loadInterBack(this)

        // Setup adapter with item click listener and dimensional callback
        vapeAdapter.apply {
            itemListener = object : ICallBackItem {
                override fun onItemResult(index: Int, objects: Any?) {
                    val item = objects as Vape

                    // Check if interstitial ad can be shown
                    if (hasNetworkConnection() && AdsConfig.isAdmobReady() &&
                        AdsConfig.interSelectOtherEnabled &&
                        ConsentHelper.getInstance(this@SelectVapeActivity).canRequestAds() &&
                        AdsConfig.isAdIntervalElapsed() &&
                        AdsConfig.selectOtherInterstitial != null
                    ) {
                        // With an ad, the vape opens only from onNextAction(). Without one, it opens
                        // at once below.
                        Admob.getInstance().showInterstitialAd(
                            this@SelectVapeActivity,
                            AdsConfig.selectOtherInterstitial,
                            object : AdCallback() {
                                // This mirrors the back ad: clear the ad, reload it, and restart
                                // the shared interval.
                                override fun onInterstitialShow() {
                                    AdsConfig.selectOtherInterstitial = null
                                    AdsConfig.loadInterSelectOther(this@SelectVapeActivity)
                                    AdsConfig.lastAdShownTime = System.currentTimeMillis()
                                }

                                // The vape opens only after the ad flow hands control back.
                                override fun onNextAction() {
                                    openVape(item)
                                }
                            }
                        )
                    } else {
                        openVape(item)
                    }
                }
            }

            dimensionalCallback = object : ICallBackDimensional {
                // A native ad is loaded for the slot's strId. Its result goes back through
                // callBackItem with index -1, carrying the ad on success or null on failure.
                override fun onAdsReady(objects: AdsModel, callBackItem: ICallBackItem) {
                    Admob.getInstance().loadNativeAd(
                        this@SelectVapeActivity,
                        object : NativeCallback() {
                            override fun onNativeAdLoaded(nativeAd: NativeAd) {
                                // Return the loaded native ad
                                callBackItem.onItemResult(-1, nativeAd)
                            }

                            override fun onAdFailed() {
                                callBackItem.onItemResult(-1, null)
                            }
                        },
                        objects.strId
                    )
                }
            }
        }

        // Set up RecyclerView
        binding.recyclerView.apply {
            adapter = vapeAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return when (position) {
                            // Positions 2 and 9 take both columns. Every other position takes one.
                            // For example, rows are {0,1}, {2}, {3,4}, … {7,8}, {9}, {10,11}.
                            2, 9 -> 2
                            else -> 1
                        }
                    }
                }
            }
        }
    }

    fun openVape(item: Vape) {
        // The chosen item is saved under the key "VAPE" before the next screen starts.
        Hawk.put("VAPE", item)
        // The fire sound plays only when sound is enabled in store.
        if (store.isSoundEnabled()) Common.playStoppableSound(
            R.raw.fire_ss,
            this
        )
        startIntent(Intent(this, VapeActivity::class.java), isFinish = false)
    }

}

/*
 * Shows a two-column grid of choices for one part of the vape screen (background, head, body or
 * e-juice), picked by the "TYPE_THEME_VAPE" intent extra, and saves the user's pick to shared
 * preferences. initData builds the item list for that type, mixing native ad slots into the
 * drawable ids, and hands it to the injected adapter along with the saved selection. initView
 * wires the adapter's callbacks and starts loading an interstitial. initListener then closes the
 * screen, first showing that interstitial when the ad conditions hold. themeType is set in
 * initData and read again by the item listener, so both use the same branch numbers.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.AdCallback
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityChooseThemeVapeBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterChooseThemeVape
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseThemeVapeActivity :
    Hilt_ChooseThemeVapeActivity<ActivityChooseThemeVapeBinding>() {

    /**
     * Injected adapter used for every type. initData fills it, and initView attaches its item and
     * ad-load callbacks and binds it to the RecyclerView.
     */
    @Inject
    lateinit var themeAdapter: AdapterChooseThemeVape
    /**
     * The intent extra, read at the start of initData. -1 (no extra) matches no branch in initData
     * or in the item listener.
     */
    private var themeType = -1

    /**
     * Runs before initView (BaseActivity's order), so it reads the extra itself before choosing the
     * list and title.
     */
    override fun initData() {
        // A missing intent or extra leaves themeType at -1, so no list is loaded and the title is
        // not set.
        intent?.let { themeType = it.getIntExtra("TYPE_THEME_VAPE", -1) }
        when (themeType) {
            DEFAULT_TYPE -> {
                // Background entries are copied into an ArrayList<Any> because the adapter takes
                // mixed lists. The saved background position marks the current choice.
                themeAdapter.updateItems(
                    sharePref.getBackgroundPosition(),
                    ArrayList<Any>(InitData.getBackgrounds()),
                    false
                )
                binding.tvTitle.text = getString(R.string.background)
            }

            1 -> {
                // Drawable resources of the head styles
                val list = ArrayList<Any>()
                list.add(R.drawable.vape_head_1)
                list.add(R.drawable.vape_head_2)
                list.add(R.drawable.vape_head_3)
                list.add(R.drawable.vape_head_4)
                list.add(R.drawable.vape_head_5)
                list.add(R.drawable.vape_head_6)
                list.add(R.drawable.vape_head_7)
                list.add(R.drawable.vape_head_8)
                list.add(R.drawable.vape_head_9)
                // The first ad slot reuses the cached native ad. Its fourth argument is true only
                // when that cached ad exists, and the fifth is the remote enabled flag for this
                // slot.
                val nativeAd = AdsConfig.nativeAdItem
                val adId = NMHApp.ctx.getString(R.string.native_item1)
                // Inserting at index 2 shifts every later drawable down by one. Saved positions
                // are adapter indexes, so they count this slot too.
                list.add(
                    2,
                    AdsModel(2, nativeAd, adId, AdsConfig.nativeAdItem != null, AdsConfig.nativeItem1Enabled)
                )
                // The head list has 9 drawables plus 1 ad, giving a size of 10, so this check
                // fails and no second slot is added.
                if (list.size > 10) {
                    val secondAdId = NMHApp.ctx.getString(R.string.native_item2)
                    // The second slot carries no ad and is marked not loaded, so the adapter has
                    // to request one through dimensionalListener using its ad unit id.
                    list.add(9, AdsModel(9, null, secondAdId, false, AdsConfig.nativeItem2Enabled))
                }
                // This is the only branch that passes true as the third argument.
                themeAdapter.updateItems(
                    sharePref.getHeadVapePosition(),
                    list,
                    true
                )
                binding.tvTitle.text = getString(R.string.head_vape)
            }

            2 -> {
                // Drawable resources of the body styles
                val list = ArrayList<Any>()
                list.add(R.drawable.vape_body_1)
                list.add(R.drawable.vape_body_2)
                list.add(R.drawable.vape_body_3)
                list.add(R.drawable.vape_body_4)
                list.add(R.drawable.vape_body_5)
                list.add(R.drawable.vape_body_6)
                list.add(R.drawable.vape_body_7)
                list.add(R.drawable.vape_body_8)
                list.add(R.drawable.vape_body_9)
                list.add(R.drawable.vape_body_10)
                list.add(R.drawable.vape_body_11)
                list.add(R.drawable.vape_body_12)
                val nativeAd = AdsConfig.nativeAdItem
                val adId = NMHApp.ctx.getString(R.string.native_item1)
                list.add(
                    2,
                    AdsModel(2, nativeAd, adId, AdsConfig.nativeAdItem != null, AdsConfig.nativeItem1Enabled)
                )
                // The body list has 12 drawables plus 1 ad, giving 13 > 10, so a second slot goes
                // in at index 9. The body drawable that was at index 9 moves to index 10.
                if (list.size > 10) {
                    val secondAdId = NMHApp.ctx.getString(R.string.native_item2)
                    list.add(9, AdsModel(9, null, secondAdId, false, AdsConfig.nativeItem2Enabled))
                }
                themeAdapter.updateItems(
                    sharePref.getBodyVapePosition(),
                    list,
                    false
                )
                binding.tvTitle.text = getString(R.string.body_vape)
            }

            3 -> {
                // Drawable resources of the juice styles
                val list = ArrayList<Any>()
                list.add(R.drawable.vape_juice_1)
                list.add(R.drawable.vape_juice_2)
                list.add(R.drawable.vape_juice_3)
                list.add(R.drawable.vape_juice_4)
                list.add(R.drawable.vape_juice_5)
                list.add(R.drawable.vape_juice_6)
                list.add(R.drawable.vape_juice_7)
                list.add(R.drawable.vape_juice_8)
                val nativeAd = AdsConfig.nativeAdItem
                val adId = NMHApp.ctx.getString(R.string.native_item1)
                list.add(
                    2,
                    AdsModel(2, nativeAd, adId, AdsConfig.nativeAdItem != null, AdsConfig.nativeItem1Enabled)
                )
                // The juice list has 8 drawables plus 1 ad, giving 9, so only the slot at index 2
                // exists.
                if (list.size > 10) {
                    val secondAdId = NMHApp.ctx.getString(R.string.native_item2)
                    list.add(9, AdsModel(9, null, secondAdId, false, AdsConfig.nativeItem2Enabled))
                }
                themeAdapter.updateItems(
                    sharePref.getJuicePosition(),
                    list,
                    false
                )
                binding.tvTitle.text = getString(R.string.ejuice)
            }
        }
    }

    override fun initListener() {
        setOnClick(binding.ivBack) {
            // Leaving with back records that the theme was not changed, whatever was tapped in the
            // grid.
            sharePref.setChangeThemeVape(false)
            finish()
        }
        setOnClick(binding.ivTick) {
            // The flag is set before the ad check, so it is recorded whether or not an ad is
            // shown.
            sharePref.setChangeThemeVape(true)
            // An interstitial is shown only when the device is online, consent allows ad requests,
            // the minimum interval since the last ad has passed, an interstitial is loaded and the
            // remote flag enables it. Otherwise the screen closes right away.
            if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()
                && AdsConfig.isAdIntervalElapsed()
                && AdsConfig.selectInterstitial != null && AdsConfig.interSelectEnabled
            ) {
                // Sound playback is stopped before the full-screen ad appears.
                Common.stopSound(this)
                Admob.getInstance().showInterstitialAd(
                    this,
                    AdsConfig.selectInterstitial,
                    object : AdCallback() {
                        override fun onInterstitialShow() {
                            // The shown ad is dropped so it is not shown twice, a new one starts
                            // loading, and the time is stored for the next interval check.
                            AdsConfig.selectInterstitial = null
                            AdsConfig.loadInterSelect(this@ChooseThemeVapeActivity)
                            AdsConfig.lastAdShownTime = System.currentTimeMillis()
                        }

                        // The screen closes only when the ad flow hands control back.
                        override fun onNextAction() {
                            finish()
                        }
                    })
            } else {
                finish()
            }
        }
    }

    override fun initView() {
        // Starts loading the interstitial as soon as the screen opens, so it may be ready by the
        // time the tick is pressed.
        AdsConfig.loadInterSelect(this)
        themeAdapter.itemListener = object : ICallBackItem {
            // The position is the adapter index, ad slots included. Storing it lets updateItems
            // re-select the same cell next time, because the lists are rebuilt the same way.
            override fun onItemResult(position: Int, obj: Any?) {
                when (themeType) {
                    DEFAULT_TYPE -> {
                        // Background items are Background objects. Items for the other types are
                        // raw drawable ids, which is why those branches cast to Int.
                        sharePref.setBackgroundRes((obj as Background).imageResId)
                        sharePref.setBackgroundPosition(position)
                    }

                    1 -> {
                        sharePref.setHeadVapeRes(obj as Int)
                        sharePref.setHeadVapePosition(position)
                    }

                    2 -> {
                        sharePref.setBodyVapeRes(obj as Int)
                        sharePref.setBodyVapePosition(position)
                    }

                    3 -> {
                        sharePref.setJuiceRes(obj as Int)
                        sharePref.setJuicePosition(position)
                    }
                }
            }
        }
        themeAdapter.dimensionalListener = object : ICallBackDimensional {
            // The adapter calls this for a slot that has no ad yet. The loaded ad, or null on
            // failure, goes back through the adapter's callback with position -1 instead of a grid
            // index.
            override fun onAdsReady(objects: AdsModel, callBackItem: ICallBackItem) {
                Admob.getInstance().loadNativeAd(this@ChooseThemeVapeActivity, object : NativeCallback() {
                    override fun onNativeAdLoaded(nativeAd: NativeAd) {
                        callBackItem.onItemResult(-1, nativeAd)
                    }

                    override fun onAdFailed() {
                        callBackItem.onItemResult(-1, null)
                    }
                }, objects.strId)
            }
        }
        binding.rvImageBg.apply {
            adapter = themeAdapter
            setHasFixedSize(true)
            val layoutManager = GridLayoutManager(this@ChooseThemeVapeActivity, 2)
            layoutManager.spanSizeLookup =
                object : GridLayoutManager.SpanSizeLookup() {
                    // Positions 2 and 9 hold the native ad slots and take the full row
                    override fun getSpanSize(position: Int): Int {
                        // Example: in the body list, index 2 is the first ad and index 9 is the
                        // second, so each fills a row, while index 10 (vape_body_9) takes one of
                        // the two columns.
                        return when (position) {
                            2 -> 2
                            9 -> 2
                            else -> 1
                        }
                    }
                }
            this.layoutManager = layoutManager
        }
    }

    companion object {
        /**
         * Branch value for the background list. The other types use the literals 1 to 3 directly.
         */
        private const val DEFAULT_TYPE = 0
    }
}

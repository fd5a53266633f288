/*
 * Lets the user pick a background from a two-column grid, saving each choice the adapter reports
 * to shared preferences. initView reads the theme type from the intent and builds the adapter with
 * two callbacks: one stores the chosen Background, the other loads a native ad and passes it back.
 * It then attaches the grid and calls initData, which fills the list only for type 0. The back and
 * tick buttons both finish the screen and differ only in the flag they store.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseActivity
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityChooseThemeGunBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onClick
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterChooseThemeGun
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData

class ChooseThemeGunActivity : BaseActivity<ActivityChooseThemeGunBinding>(ActivityChooseThemeGunBinding::inflate) {
    private lateinit var themeAdapter: AdapterChooseThemeGun
    /**
     * Stays -1 when the intent has no TYPE_THEME_VAPE extra; only DEFAULT_TYPE (0) turns on list
     * filling and saving.
     */
    private var themeType = -1

    override fun initData() {
        // Only DEFAULT_TYPE fills the list. A missing extra leaves -1, so the adapter keeps its
        // initial items and the title is unchanged. It reads what initView sets, so initView runs
        // it again at its end; the first call, before initView, finds -1 and does nothing.
        if (themeType == DEFAULT_TYPE) {
            themeAdapter.items = InitData.getBackgroundList()
            themeAdapter.selectedPosition = sharePref.getBackgroundPosition()
            themeAdapter.notifyDataSetChanged()
            binding.tvTitle.text = getString(R.string.choose_background)
        }
    }


    override fun initListener() {
        binding.ivBack.onClick {
            // Stores false here and true on tick, so the flag tells which button closed the
            // screen. A background saved on selection stays saved either way.
            sharePref.setChangeThemeGun(false)
            finish()
        }
        binding.ivTick.onClick {
            sharePref.setChangeThemeGun(true)
            finish()
        }
    }

    override fun initView() {
        intent?.let {
            themeType = it.getIntExtra("TYPE_THEME_VAPE", -1)
        }
        themeAdapter = AdapterChooseThemeGun(this).apply {
            itemCallback = object : ICallBackItem {
                override fun onItemResult(position: Int, data: Any?) {
                    if (themeType == DEFAULT_TYPE) {
                        // Assumes data is a Background for list items. Storing the position beside
                        // the image lets initData restore the highlighted item on the next visit.
                        sharePref.setBackgroundRes((data as Background).imageResId)
                        sharePref.setBackgroundPosition(position)
                    }
                }
            }
            dimensionalCallback = object : ICallBackDimensional {
                override fun onAdsReady(objects: AdsModel, item: ICallBackItem) {
                    Admob.getInstance().loadNativeAd(this@ChooseThemeGunActivity, object : NativeCallback() {
                        override fun onNativeAdLoaded(nativeAd: NativeAd) {
                            // Position -1 marks an ad result rather than a list index. The ad goes
                            // to the item passed in, which on failure receives null instead.
                            item.onItemResult(-1, nativeAd)
                        }

                        override fun onAdFailed() {
                            item.onItemResult(-1, null)
                        }
                    }, objects.strId)
                }
            }
        }
        binding.rvTheme.apply {
            adapter = themeAdapter
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(context, 2).apply {
                // The item at position 2 takes the full row
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        return if (position == 2) {
                            2
                        } else {
                            1
                        }

                    }

                }
            }
        }
        initData()
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

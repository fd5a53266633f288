/*
 * Shows a RecyclerView list that mixes selectable theme images with native ad rows. Each entry is
 * sorted into a view type: AdsModel entries become ad rows, and everything else becomes an image
 * row. Ad rows ask dimensionalListener for a NativeAd once and reuse it afterwards, while image
 * rows draw a check mark on the row at selectedIndex. A tap stores the row's position, reports it
 * to itemListener and redraws every row. updateItems swaps the list, the selection and headerMode
 * in one step.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemThemeVapeBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.invisible
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

class AdapterChooseThemeVape(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries are AdsModel, Background or Int drawable ids; any other type fails the Int cast when
     * an image row is bound.
     */
    var items: MutableList<Any> = mutableListOf()
    /**
     * This is an adapter position that counts ad rows too. With the default of 0, the first row
     * shows as checked.
     */
    var selectedIndex: Int = 0
    var itemListener: ICallBackItem? = null
    var dimensionalListener: ICallBackDimensional? = null
    private var headerMode = false
    private companion object {
        const val defaultType = 0
    }
    /**
     * One hundredth of the screen width in pixels, e.g. 1080 px gives 10.8; ThemeVapeHolder sizes
     * every row from it.
     */
    private val onePercent = context.resources.displayMetrics.widthPixels / 100f

    /**
     * Keeps a reference to the caller's list rather than copying it, so later edits to that list
     * show up here at the next redraw.
     */
    fun updateItems(selectedIndex: Int, lists: ArrayList<Any>, headerMode: Boolean) {
        this.headerMode = headerMode
        this.items = lists
        this.selectedIndex = selectedIndex
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    /**
     * Background gives 0 and plain drawable ids give 1, but onCreateViewHolder builds the same
     * ThemeVapeHolder for both; only 2 differs.
     */
    override fun getItemViewType(position: Int): Int {
        return if(items[position] is AdsModel) {
            2
        } else if(items[position] is Background) {
            defaultType
        } else {
            1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            2 -> {
                // Inflated with no parent, so the layout_ attributes on the item's root are not
                // applied.
                val binding = ItemAdsBinding.inflate(inflater)
                AdsViewHolder(binding)
            }
            else -> {
                // No parent is passed because the holder's init sets its own layout params.
                ThemeVapeHolder(ItemThemeVapeBinding.inflate(inflater))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 2) {
            val viewHolder = holder as AdsViewHolder
            val binding = viewHolder.binding
            val adsModel = items[position] as AdsModel
            // Non-remote ad rows keep their slot in the list but show an empty, hidden container.
            if (!adsModel.isRemote) {
                binding.rlNative.hide()
                return
            }
            binding.rlNative.show()
            // Request the native ad on first bind, afterwards reuse the one stored in the model
            if (!adsModel.isLoaded) {
                // isLoaded is set while the request is pending, so a rebind meanwhile asks no
                // second time. If the callback gives null, the ad container is emptied and isLoaded
                // goes back to false, so the next bind requests the ad again. A holder that shows
                // another row by now is left alone, and the row redraws from the model.
                adsModel.isLoaded = dimensionalListener != null
                dimensionalListener?.onAdsReady(adsModel, object : ICallBackItem {
                    override fun onItemResult(pos: Int, item: Any?) {
                        val current = viewHolder.bindingAdapterPosition == position
                        if (item != null) {
                            item as NativeAd
                            adsModel.nativeAd = item
                            adsModel.isLoaded = true
                            if (current) viewHolder.bindNativeAd(item) else notifyItemChanged(position)
                        } else {
                            adsModel.isLoaded = false
                            if (current) viewHolder.binding.rlNative.removeAllViews()
                        }
                    }
                })
            } else {
                adsModel.nativeAd?.let { viewHolder.bindNativeAd(it) }
            }
            return
        }

        val vh = holder as ThemeVapeHolder
        val item = items[position]
        val binding = vh.binding
        // In headerMode every item must be an Int id, or a Background here throws
        // ClassCastException.
        if(headerMode) {
            binding.headerVape.setImageResource(item as Int)
            binding.img.hide()
            binding.headerVape.show()
        }else{
            binding.headerVape.hide()
            binding.img.show()
            binding.img.setImageResource(if(item is Background) {
                item.imageResId
            }else {
                item as Int
            })
        }
        // Only the row at selectedIndex gets the active icon; every other row gets the inactive
        // one.
        if (selectedIndex == position) {
            binding.imgCheckSelectBg.show()
            binding.imgCheck.setImageResource(R.drawable.ic_chose_active_theme)
        } else {
            binding.imgCheckSelectBg.invisible()
            binding.imgCheck.setImageResource(R.drawable.ic_un_chose_themes)
        }
        // The position is captured at bind time, and notifyDataSetChanged rebinds all rows so the
        // old check mark is cleared.
        binding.root.setOnClick {
            selectedIndex = position
            itemListener?.onItemResult(position, item)
            notifyDataSetChanged()
        }
    }

    inner class AdsViewHolder(val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindNativeAd(nativeAd: NativeAd) {
            // A new ad layout is inflated on every bind, with its media background chosen by
            // AdsConfig.isAdmobReady().
            val adView: NativeAdView = AdsNativeBotHorizontalMediaLeftBinding.inflate(LayoutInflater.from(context)).also { adView ->
                if(AdsConfig.isAdmobReady()) {
                    adView.mediaContainer.setBackgroundResource(R.drawable.bg_select_ads_isad_50)
                }else {
                    adView.mediaContainer.setBackgroundResource(R.drawable.bg_select_ads)
                }
            }.rootView
            // Clearing first keeps a rebind from stacking a second ad view in the frame.
            binding.frame.removeAllViews()
            binding.frame.addView(adView)
            Admob.getInstance().populateNativeAdView(nativeAd, adView)
        }
    }

    inner class ThemeVapeHolder(val binding: ItemThemeVapeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Width 41.11%, height 38.889% and each margin 2.22% of screen width. On a 1080 px
            // screen that is 443 x 420 with a 23 px margin, so two rows fit side by side (978 px).
            binding.root.layoutParams = RelativeLayout.LayoutParams((onePercent * 41.11f).toInt(), (onePercent * 38.889f).toInt()).apply {
                val margin = (onePercent * 2.22f).toInt()
                leftMargin = margin
                rightMargin = margin
                topMargin = margin
                bottomMargin = margin
            }
        }
    }
}

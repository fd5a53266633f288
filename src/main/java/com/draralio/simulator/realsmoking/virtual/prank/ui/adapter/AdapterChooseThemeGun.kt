/*
 * Shows a grid that mixes theme tiles with native ad cells. getItemViewType picks a layout from
 * the class of each entry, and onCreateViewHolder builds a tile holder or an ad holder to match.
 * Tiles are sized from the screen width. A tile shows a check when it is at selectedPosition, and
 * a tap stores its index, reports it through itemCallback and redraws everything. Ad cells request
 * their ad through dimensionalCallback and keep the loaded ad and its state on the AdsModel entry
 * inside items.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.Admob
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemThemeGunBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

class AdapterChooseThemeGun(context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts at 0, so the first entry is shown as selected before any tap.
     */
    var selectedPosition = 0
    val context: Context = context
    /**
     * One percent of the screen width in pixels. On a 1080 px wide screen this is 10.8, which
     * gives tiles of 443×420 px with margins of 23 px after toInt truncation.
     */
    private val pixelsPerPercent = context.resources.displayMetrics.widthPixels / 100f
    var items: MutableList<Any> = ArrayList()
    var itemCallback: ICallBackItem? = null
    var dimensionalCallback: ICallBackDimensional? = null

    inner class ThemeGunHolder(val binding: ItemThemeGunBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // These params replace whatever the inflated layout declared. Two tiles plus their
            // four margins take about 91% of the screen width (2×41.11 + 4×2.22).
            binding.root.layoutParams = RelativeLayout.LayoutParams(
                (41.110f * pixelsPerPercent).toInt(),
                (38.889f * pixelsPerPercent).toInt()
            ).apply {
                val margin = (2.22f * pixelsPerPercent).toInt()
                leftMargin = margin
                rightMargin = margin
                topMargin = margin
                bottomMargin = margin
            }
        }
    }


    inner class AdsViewHolder(val binding: ItemAdsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun showNativeAd(nativeAd: NativeAd) {
            // A new ad view is inflated on each call, and frame is cleared before the view is
            // added, so repeated binds do not stack ad views.
            val adsBinding: AdsNativeBotHorizontalMediaLeftBinding =
                AdsNativeBotHorizontalMediaLeftBinding.inflate(LayoutInflater.from(context))
            // Only the media background differs between the two cases; the ad is filled in the
            // same way either way.
            if (AdsConfig.isAdmobReady()) {
                adsBinding.mediaContainer.setBackgroundResource(R.drawable.bg_ads_gun_admob)
            } else {
                adsBinding.mediaContainer.setBackgroundResource(R.drawable.bg_ads_gun_meta)
            }
            binding.frame.removeAllViews()
            binding.frame.addView(adsBinding.root)
            Admob.getInstance().populateNativeAdView(nativeAd, adsBinding.rootView)
        }
    }

    override fun getItemCount(): Int {
        if (items.isEmpty()) {
            return 0
        } else {
            return items.size
        }
    }

    // View types: 0 for backgrounds, 1 for plain drawable ids, 2 for native ads
    companion object {
        const val VIEW_TYPE_BACKGROUND: Int = 0
        const val VIEW_TYPE_ADS: Int = 2
    }

    /**
     * Checks run in order. An entry that is neither AdsModel nor Background gets type 1, which
     * onCreateViewHolder builds as a tile and onBindViewHolder reads as an Int drawable id. Any
     * other type fails that cast.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is AdsModel -> VIEW_TYPE_ADS
            is Background -> VIEW_TYPE_BACKGROUND
            else -> 1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == VIEW_TYPE_ADS) {
            holder as AdsViewHolder
            val adsModel = items[position] as AdsModel
            // The ad is cached on the model once delivered, so later binds of this row reuse it
            // without a new request; isLoaded is set while the request is pending, so a rebind
            // meanwhile asks no second time. Without dimensionalCallback, no ad is requested. A
            // holder that shows another row by now is left alone, and the row redraws from the model.
            if (!adsModel.isLoaded) {
                adsModel.isLoaded = dimensionalCallback != null
                dimensionalCallback?.onAdsReady(adsModel, object : ICallBackItem {
                    override fun onItemResult(i: Int, nativeAd: Any?) {
                        // bindingAdapterPosition is -1 (NO_POSITION) once the holder is detached,
                        // which never equals position. A late result for a detached holder
                        // therefore takes the notifyItemChanged path.
                        val current = holder.bindingAdapterPosition == position
                        if (nativeAd != null) {
                            adsModel.nativeAd = nativeAd as NativeAd
                            adsModel.isLoaded = true
                            // notifyItemChanged rebinds this row. Because isLoaded is now true,
                            // the rebind takes the else branch and draws the cached nativeAd.
                            if (current) holder.showNativeAd(nativeAd) else notifyItemChanged(position)
                        } else {
                            // A null result means no ad was delivered, so the cell's contents are
                            // removed and the next bind asks again.
                            adsModel.isLoaded = false
                            if (current) holder.binding.rlNative.removeAllViews()
                        }
                    }
                })
            } else {
                // While a request is still pending, isLoaded is true but nativeAd is null, so
                // nothing is drawn here until the callback arrives.
                adsModel.nativeAd?.let {
                    holder.showNativeAd(it)
                }
            }
        } else {
            holder as ThemeGunHolder
            val item: Any = items[position]
            val binding = holder.binding

            // Background entries supply imageResId. For type 1 the entry itself is the resource
            // id.
            val imageRes = if (item is Background) item.imageResId else item as Int
            binding.characterImage.setImageResource(imageRes)

            if (selectedPosition == position) {
                binding.imgCheckSelectBg.show()
                binding.bg.setImageResource(R.drawable.ic_radio_check)
            } else {
                binding.imgCheckSelectBg.hide()
                binding.bg.setImageResource(R.drawable.un_check)
            }

            binding.root.setSafeClick {
                // The old selection is not tracked, so notifyDataSetChanged rebinds every row,
                // including ad cells, which then reuse their cached ads.
                selectedPosition = position
                itemCallback?.onItemResult(position, item)
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == VIEW_TYPE_ADS) {
            return AdsViewHolder(ItemAdsBinding.inflate(inflater))
        } else {
            // The tile is inflated without a parent, and ThemeGunHolder's init then sets its
            // layout params explicitly.
            return ThemeGunHolder(
                ItemThemeGunBinding.bind(
                    inflater.inflate(
                        R.layout.item_theme_gun,
                        null,
                        false
                    )
                )
            )
        }
    }
}

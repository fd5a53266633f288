/*
 * Shows a RecyclerView list that mixes gun rows with native ad rows, telling them apart by whether
 * an entry is an AdsModel. A remote ad row asks dimensionalCallback for a NativeAd, caches the
 * answer on its AdsModel, and later binds reuse that cached ad. AdsViewHolder.bindNativeAd then
 * puts a freshly inflated ad layout into the row's frame. A gun row shows one drawable and, when
 * clicked, saves its position to PrefrentStore, hands the item to itemListener and rebinds the
 * whole list. The caller sets items, both callbacks and adsVisible as plain properties, which send
 * no change notice, so a notify call is needed before updates appear.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.util.Admob
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.AdsNativeBotHorizontalMediaLeftBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemAdsBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemGunBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.onSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Gun
import com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence.PrefrentStore
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig

/**
 * The Activity is kept only as a Context, which builds PrefrentStore and inflates ad layouts in
 * bindNativeAd.
 */
class ItemAdapter(context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context = context
    var itemListener: ICallBackItem? = null
    var dimensionalCallback: ICallBackDimensional? = null
    /**
     * Holds AdsModel and Gun entries in display order. Any other type gets view type 0 and then
     * fails the cast to Gun when bound.
     */
    var items: MutableList<Any> = mutableListOf()

    private val prefrentStore = PrefrentStore(context)
    /**
     * Read only while ad rows are bound, so a change shows only after they are rebound, for
     * example through notifyDataSetChanged.
     */
    var adsVisible = true

    override fun getItemCount() = if (items.isEmpty()) 0 else items.size

    // Ads rows use view type 1, gun rows view type 0
    override fun getItemViewType(position: Int): Int {
        return if (items[position] is AdsModel) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // Inflating with no parent means the root's layout_ attributes from the XML are
                // not applied, and RecyclerView gives the row the layout manager's default params.
                // The one-argument inflate for ad rows does the same.
                val binding = ItemGunBinding
                    .inflate(
                        inflater,
                        null,
                        false
                    )
                GunHolder(binding)
            }

            else -> {
                AdsViewHolder(ItemAdsBinding.inflate(inflater))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This uses the same view type that onCreateViewHolder chose, so the holder and item casts
        // below match what was created for this position.
        if (getItemViewType(position) == 1) {
            val adsViewHolder = holder as AdsViewHolder
            val adsModel = items[position] as AdsModel


            if (adsModel.isRemote) {
                adsViewHolder.binding.rlNative.show()
                // Request the native ad once, afterwards reuse the cached one
                if (!adsModel.isLoaded) {
                    // isLoaded is set while the request is pending, so a rebind meanwhile asks no
                    // second time. When dimensionalCallback is unset, isLoaded stays false, so the
                    // request is tried again on the next bind.
                    adsModel.isLoaded = dimensionalCallback != null
                    // The index passed back to onItemResult is ignored. The position captured at
                    // bind time decides whether this holder still shows the row.
                    dimensionalCallback?.onAdsReady(adsModel, object : ICallBackItem {
                        override fun onItemResult(index: Int, result: Any?) {
                            // A null result clears rlNative and lets the next bind retry. A
                            // non-null result must be a NativeAd, and it is cached on the model so
                            // later binds skip the request. A holder that shows another row by now
                            // is left alone, and the row redraws from the model.
                            val current = adsViewHolder.bindingAdapterPosition == position
                            if (result != null) {
                                val nativeAd = result as NativeAd
                                adsModel.nativeAd = nativeAd
                                adsModel.isLoaded = true
                                if (current) adsViewHolder.bindNativeAd(nativeAd) else notifyItemChanged(position)
                            }else{
                                adsModel.isLoaded = false
                                if (current) adsViewHolder.binding.rlNative.removeAllViews()
                            }
                        }

                    })
                } else {
                    // While a request is pending, isLoaded is true and nativeAd is still null, so
                    // nothing is bound here and the row waits for the callback.
                    adsModel.nativeAd?.let { nativeAd ->
                        adsViewHolder.bindNativeAd(nativeAd)
                    }
                }
                // The final visibility of a remote ad row comes from adsVisible and overrides the
                // show() call made above.
                if (adsVisible) adsViewHolder.binding.rlNative.show() else adsViewHolder.binding.rlNative.hide()
            } else {
                // A row whose isRemote is false never requests an ad and stays hidden, whatever
                // adsVisible says.
                adsViewHolder.binding.rlNative.hide()
            }
        } else {
            val gunHolder = holder as GunHolder
            val item = items[position] as Gun
            val binding = gunHolder.binding
            binding.apply {
                // imgSrc is used as a drawable resource id.
                image.setImageResource(item.imgSrc)
            }
            // Persist the selected position and notify the listener
            binding.root.onSafeClick {
                // The stored value is the bind-time index into items, and ads rows count toward
                // it. With items [AdsModel, Gun, Gun], a click on the last row stores 2.
                prefrentStore.editor.putInt(prefrentStore.postGunSelectedKey, position).apply()
                prefrentStore.editor.commit()
                itemListener?.onItemResult(position, item)
                // Every row is rebound, which reruns the ad logic. Loaded ads come back from
                // adsModel.nativeAd instead of being requested again.
                notifyDataSetChanged()
            }
        }
    }

    inner class AdsViewHolder(val binding: ItemAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindNativeAd(nativeAd: NativeAd) {
            // A new ad layout is inflated on each call and replaces the frame's children, so
            // rebinding a holder swaps the ad instead of stacking views.
            val adView = AdsNativeBotHorizontalMediaLeftBinding.inflate(
                LayoutInflater.from(context)
            )
            // The media background is chosen from AdsConfig.isAdmobReady() each time an ad is
            // bound.
            if (AdsConfig.isAdmobReady()) {
                adView.mediaContainer.setBackgroundResource(R.drawable.bg_os)
            } else {
                adView.mediaContainer.setBackgroundResource(R.drawable.bg_media_gift)
            }
            binding.frame.removeAllViews()
            binding.frame.addView(adView.root)
            Admob.getInstance().populateNativeAdView(nativeAd, adView.rootView)
        }
    }

    inner class GunHolder(val binding: ItemGunBinding) : RecyclerView.ViewHolder(binding.root) {

    }
}

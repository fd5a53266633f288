/*
 * Feeds onboarding pages to a RecyclerView-backed pager, one image per page. The image source
 * comes from each model's getImgPage value and is loaded with Glide, and -1 marks a page without a
 * picture. The caller fills items, and the holder only wraps the page binding.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemOnBoardingBinding
import com.draralio.simulator.realsmoking.virtual.prank.model.OnBoardingModel

class PagerOnBoardingAdapter(private val context: Activity) :
    RecyclerView.Adapter<PagerOnBoardingAdapter.PagerHolder>() {
    @Suppress("unused")
    private val unitWidth = context.resources.displayMetrics.widthPixels / 100.0f
    var items = mutableListOf<OnBoardingModel>()

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: PagerHolder, position: Int) {
        val item = items[position]
        // Any value other than -1 is handed to Glide as the load source.
        if (item.getImgPage() != -1) {
            Glide.with(context).asBitmap().load(item.getImgPage())
                .into(holder.binding.image)
        } else {
            // A recycled holder drops the picture of the page it showed before.
            Glide.with(context).clear(holder.binding.image)
        }
    }

    /**
     * The view is inflated with the activity's inflater and is not attached, because RecyclerView
     * adds it to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerHolder =
        PagerHolder(
            ItemOnBoardingBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    inner class PagerHolder(val binding: ItemOnBoardingBinding) :
        RecyclerView.ViewHolder(binding.root)
}

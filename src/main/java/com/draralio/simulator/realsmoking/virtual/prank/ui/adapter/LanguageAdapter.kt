/*
 * Shows a list of languages as rows with a flag, a language name, a country name and a check mark,
 * and lets the user pick one. Tapping a row marks only that index as checked in items, sets
 * userTapped, redraws every row and then passes the position and model to callback. Until the
 * first tap, the second row shows a hint animation and a different background. Each row's height
 * is derived from the screen width.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutItemLanguageBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.click
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel

class LanguageAdapter(private val context: Activity) : RecyclerView.Adapter<LanguageAdapter.LanguageHolder>() {

    /**
     * Once a tap sets this to true, the second-row hint stays off on every later bind.
     */
    var userTapped: Boolean = false

    var callback: ICallBackItem? = null

    // One percent of the screen width in pixels
    private val unitWidth = context.resources.displayMetrics.widthPixels / 100.0f

    /**
     * The caller fills this list, and the adapter writes the checked flags into these same models.
     */
    var items = mutableListOf<LanguageModel>()

    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) items.size else 0
    }

    override fun onBindViewHolder(holder: LanguageHolder, position: Int) {
        with(holder) {
            val item = items[position]
            binding.apply {
                Glide.with(ivFlag.context).asBitmap()
                    .load(item.icon).into(ivFlag)
                label.text = item.name
                text.text = item.nameCountry

                // Hint animation on the second item until the user picks a language
                if (position == 1 && !userTapped) {
                    animationTap.show()
                    root.setBackgroundResource(R.drawable.bg_item_home_2)
                } else {
                    animationTap.hide()
                    root.setBackgroundResource(R.drawable.bg_item_home_1)
                }
                // This runs after the position check, so a checked second row still hides its
                // hint.
                if (item.isChecked) {
                    animationTap.hide()
                    image.setImageResource(R.drawable.ic_check)
                } else {
                    image.setImageResource(R.drawable.ic_un_check)
                }
                // The listener uses the position from this bind, and the full refresh below
                // rebinds every row, so the captured index stays current.
                root.click {
                    userTapped = true
                    // Each model is rewritten so that only the tapped index stays checked; for
                    // example, tapping position 3 clears an earlier check at position 0.
                    items.forEachIndexed { index, languageModel ->
                        languageModel.isChecked = index == position
                    }
                    // Every row is redrawn, because both the previously checked row and the hint
                    // row may change.
                    notifyDataSetChanged()
                    // The callback fires only after the models and views are updated, so the
                    // listener sees the new selection.
                    callback?.onItemResult(position, item)
                }
            }
        }
    }

    inner class LanguageHolder(val binding: LayoutItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // A row is 15.55 hundredths of the screen width high: on a screen 1080 pixels wide,
            // unitWidth is 10.8, and 10.8 × 15.55 = 167.94, which toInt truncates to 167 pixels.
            binding.root.layoutParams.height =
                (unitWidth * 15.55f).toInt()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageHolder {
        return LanguageHolder(
            LayoutItemLanguageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}

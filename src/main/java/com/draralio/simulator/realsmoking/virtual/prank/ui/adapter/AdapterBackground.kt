/*
 * Shows a list of Background entries as selectable image rows with at most one row marked. Each
 * bind casts the entry to Background, draws its image, and shows a check or uncheck mark by
 * comparing the row with selectedPosition. A tap stores that row as selectedPosition, reports it
 * with the item through itemCallback, and then redraws the whole list. Callers fill items and may
 * set selectedPosition from outside.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemBackgroundBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.hide
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setImageRes
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show
import com.draralio.simulator.realsmoking.virtual.prank.model.Background

class AdapterBackground(context: Activity) : RecyclerView.Adapter<AdapterBackground.ViewHolderItemBackground>() {

    /**
     * -1 matches no row index, so no row shows the check until a tap or an outside assignment sets
     * a real index.
     */
    var selectedPosition: Int = -1
    val context: Context = context
    /**
     * Typed as Any, but onBindViewHolder casts every entry to Background, so only Background
     * objects can be bound here.
     */
    var items : MutableList<Any> = ArrayList()
    var itemCallback: ICallBackItem? = null

    inner class ViewHolderItemBackground(val binding: ItemBackgroundBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        if (items.isEmpty()) {
            return 0
        } else {
            return items.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderItemBackground {
        return ViewHolderItemBackground(
            ItemBackgroundBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_background, parent, false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderItemBackground, position: Int) {
        holder.apply {
            val item = items[position] as Background

            binding.itemContainer.setImageRes(item.imageResId)

            // Both branches set the check view and the bg image, so a recycled holder never keeps
            // the mark of the row it showed before.
            if (selectedPosition == position) {
                binding.imgCheckSelectBg.show()
                binding.bg.setImageRes(R.drawable.ic_radio_check)
            } else {
                binding.imgCheckSelectBg.hide()
                binding.bg.setImageRes(R.drawable.un_check)
            }

            // The previously selected row is not tracked separately, so notifyDataSetChanged
            // rebinds every row to clear the old mark. The callback runs before that redraw.
            binding.root.setSafeClick {
                selectedPosition = position
                itemCallback?.onItemResult(position, item)
                notifyDataSetChanged()
            }
        }
    }
}

/*
 * Shows gun images given as drawable ids and marks the row at selectedIndex as chosen. A tap
 * stores that position, passes the drawable id to itemListener and redraws every row. Each item
 * must be an Int, because any other type fails the cast in onBindViewHolder.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemGun2Binding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.invisible
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setImageRes
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setOnClick
import com.draralio.simulator.realsmoking.virtual.prank.extensions.show

class AdapterGun(private val context: Activity) : RecyclerView.Adapter<AdapterGun.GunHolder>() {
    var items: MutableList<Any> = mutableListOf()
    /**
     * -1 matches no position, so no row is checked until a tap or the caller sets it.
     */
    var selectedIndex = -1
    var itemListener: ICallBackItem? = null


    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GunHolder {
        // Passing the parent with attach set to false applies the item's XML layout params and
        // leaves attaching to the RecyclerView.
        return GunHolder(
            ItemGun2Binding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: GunHolder, position: Int) {
        val imageRes = items[position] as Int
        val binding = holder.binding
        // Inside apply, this is the drawable id, so the click below reports that id as the item.
        imageRes.apply {
            binding.itemContainer.setImageRes(this)
            if (selectedIndex == position) {
                binding.imgCheckSelectBg.show()
                binding.bg.setImageRes(R.drawable.ic_chose_active_theme)
            } else {
                binding.imgCheckSelectBg.invisible()
                binding.bg.setImageRes(R.drawable.ic_un_chose_themes)
            }
            // The position is captured at bind time; notifyDataSetChanged rebinds every row so
            // only the new selection stays checked.
            binding.root.setOnClick {
                selectedIndex = position
                itemListener?.onItemResult(position, this)
                notifyDataSetChanged()
            }
        }
    }

    inner class GunHolder(val binding: ItemGun2Binding) :
        RecyclerView.ViewHolder(binding.root)
}

/*
 * Shows the list returned by InitData.getBackgrounds() as selectable character tiles; the adapter
 * keeps no copy of that list. Both the row count and each bind call that method again, so its size
 * must not change between getItemCount and the binds that follow. The caller supplies the starting
 * selection. A tap stores the new index, passes it to onClick and redraws every tile, so only the
 * chosen tile shows the check, the radio image and the border.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ItemCharacterBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.setSafeClick
import com.draralio.simulator.realsmoking.virtual.prank.model.Background
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData

class AdapterCharacter(
    private var selectedPosition: Int,
    private val onClick: (position: Int) -> Unit,
) :
    RecyclerView.Adapter<AdapterCharacter.ViewHolderItemCharacter>() {

    inner class ViewHolderItemCharacter(val binding: ItemCharacterBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return InitData.getBackgrounds().size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolderItemCharacter {
        return ViewHolderItemCharacter(
            ItemCharacterBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_character,
                    parent,
                    false
                )
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolderItemCharacter, position: Int) {
        holder.apply {
            val item: Background = InitData.getBackgrounds()[position]
            binding.characterImage.setImageResource(item.imageResId)

            // onClick runs before notifyDataSetChanged, and the new index is already stored by
            // then. The full redraw is needed because the old index is overwritten, not
            // remembered.
            itemView.setSafeClick {
                selectedPosition = position
                onClick.invoke(position)
                notifyDataSetChanged()
            }

            if (selectedPosition == position) {
                binding.imgCheckSelectBg.visibility = View.VISIBLE
                binding.bg.setImageResource(R.drawable.ic_radio_check)
                binding.border.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the space of the mark and the border, so a tile keeps its size
                // when its selection changes.
                binding.imgCheckSelectBg.visibility = View.INVISIBLE
                binding.bg.setImageResource(R.drawable.un_check)
                binding.border.visibility = View.INVISIBLE
            }
        }
    }
}

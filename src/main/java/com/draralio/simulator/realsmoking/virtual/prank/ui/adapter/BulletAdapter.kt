/*
 * Lists Bullet entries held in a SortedList, whose size gives the row count. BulletSortCallback
 * supplies their ordering and equality. Each row is inflated from item_bullet, and its holder
 * looks up the iv_bullet ImageView once, when it is created.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SortedList
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.model.Bullet

class BulletAdapter : RecyclerView.Adapter<BulletAdapter.VH>() {
    /**
     * getItemCount reads the size straight from this list.
     */
    private val sortedBullet = SortedList(Bullet::class.java, BulletSortCallback())
    override fun getItemCount(): Int {
        return sortedBullet.size()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(viewGroup.context)
        // Inflating against the parent with attach set to false keeps item_bullet's layout params
        // but leaves adding the view to RecyclerView.
        val bulletView = layoutInflater.inflate(R.layout.item_bullet, viewGroup, false)
        return VH(bulletView)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {

    }

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val ivBullet = itemView.findViewById<ImageView>(R.id.iv_bullet)
    }
}

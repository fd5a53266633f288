/*
 * Gives SortedList its rules for Bullet entries: every pair compares as equal, and both the
 * identity check and the content check use equals. The callback is built with a null adapter.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter

import androidx.recyclerview.widget.SortedListAdapterCallback
import com.draralio.simulator.realsmoking.virtual.prank.model.Bullet

class BulletSortCallback : SortedListAdapterCallback<Bullet>(null) {
    override fun compare(item1: Bullet, item2: Bullet): Int {
        return 0
    }

    override fun areContentsTheSame(oldItem: Bullet, newItem: Bullet): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(item1: Bullet, item2: Bullet): Boolean {
        return item1 == item2
    }

}

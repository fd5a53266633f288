/*
 * Feeds a ViewPager2 two pages, each a new empty Fragment built whenever the adapter asks for that
 * position.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class MainAdapter(
    activity: FragmentActivity
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return Fragment()
    }

}

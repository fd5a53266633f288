/*
 * When a star is tapped, sets the shared rating and redraws all five stars from it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.app.Activity
import android.view.View
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogRateBinding
import kotlin.jvm.internal.Ref

/**
 * Star tap in the rate dialog. index 0 is the fifth star and 4 the first, so the rating becomes
 * 5 - index, and stars up to it are shown selected.
 */
class RateStarListener(
    private val dialogBinding: DialogRateBinding,
    private val rating: Ref.IntRef,
    private val activity: Activity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // For index 2 the rating is 3: stars 1 to 3 are selected and stars 4 and 5 are cleared, so
        // tapping a lower star also unselects the higher ones.
        rating.element = 5 - index
        with(dialogBinding) {
            listOf(imvStar1, imvStar2, imvStar3, imvStar4, imvStar5).forEachIndexed { i, star ->
                star.isSelected = i < rating.element
            }
        }
    }
}

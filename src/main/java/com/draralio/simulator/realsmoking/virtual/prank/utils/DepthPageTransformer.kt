/*
 * ViewPager2 calls transformPage for each page as it scrolls, with position 0 for the centred
 * page, negative positions to its left and positive ones to its right.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * The page leaving to the left slides away as usual; the page leaving to the right stays in place,
 * fades out and shrinks to MIN_SCALE, so the next page seems to come up from below.
 */
class DepthPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.apply {
            when {
                // Pages more than one width away are only hidden, and their other properties keep
                // whatever was last set.
                position < -1 || position > 1 -> alpha = 0f
                position <= 0 -> {
                    alpha = 1f
                    translationX = 0f
                    translationZ = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                else -> {
                    alpha = 1 - position
                    // Cancels the pager's own slide. translationZ -1 draws this page beneath the
                    // page on its left.
                    translationX = width * -position
                    translationZ = -1f
                    // At position 0.5, alpha is 0.5 and scale is 0.75 + 0.25 × 0.5 = 0.875. At 1,
                    // the page is fully faded at 0.75.
                    val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position))
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
    }

    companion object {
        private const val MIN_SCALE = 0.75f
    }
}

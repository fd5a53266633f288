package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.view.View
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common

/**
 * Raises the level 1 px per 100 ms up to (juiceUnits + 1) units. Example: height 500 and
 * juiceUnits 2 give a target of 150, reached in 15 s from 0.
 */
class SmokeTickRunnable(private val activity: VapeActivity) : Runnable {

    override fun run() {
        // mỗi đơn vị nước ~ jcHeight / segmentCount (ở đây là 10)
        val unitHeight = activity.binding.juiceContainer.height / activity.segmentCount
        // mức cần đạt là (juiceUnits + 1) đơn vị
        val targetHeight = (activity.juiceUnits + 1) * unitHeight

        if (activity.smokeLevel.value!! < targetHeight) {
            activity.smokeLevel.setValue(activity.smokeLevel.value?.plus(1))
            activity.smokeHandler!!.postDelayed(this, 100)
            // khi đạt targetLevel + 40: bật cờ trong Common, phát khói nhẹ nếu tắt âm thanh
            if (activity.smokeLevel.value == activity.targetLevel.value?.plus(4 * 10)) {
                Common.vibrationEnabled = true
                if (!activity.store.isSoundEnabled()) {
                    activity.binding.lottieSmoke2.setAnimation(R.raw.soft_vape)
                    activity.tintLottie(activity.binding.lottieSmoke2)
                    activity.binding.lottieSmoke2.visibility = View.VISIBLE
                    activity.binding.lottieSmoke2.playAnimation()
                }
                activity.puffPending = false
                // The tick also stops itself here, at targetLevel + 40.
                activity.smokeHandler?.removeCallbacks(activity.smokeTick!!)
            }
        }
    }
}

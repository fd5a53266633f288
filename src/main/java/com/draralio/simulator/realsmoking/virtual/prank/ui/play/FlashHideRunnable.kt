package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common

// Hides the muzzle flash after a shot; kinds 0 and 1 then move on to reload or switch.
class FlashHideRunnable(private val activity: PlayGunActivity, private val kind: Int) : Runnable {
    /**
     * Kinds 0 and 1 leave firing set, so touches stay blocked while reload or switch begins. Only
     * kind 2 clears firing and stops the sound.
     */
    override fun run() {
        when (kind) {
            0 -> {
                activity.binding.flash.run {
                    hideView(this)
                    Common.cancelVibration()
                    Common.flashOff()
                    activity.startReload()
                }
            }

            1 -> {
                activity.apply {
                    binding.flash.run {
                        hideView(this)
                        Common.cancelVibration()
                        Common.flashOff()
                        activity.startSwitch()
                    }
                }
            }

            else -> {
                activity.apply {
                    firing = false
                    binding.flash.run {
                        hideView(this)
                        Common.stopSound(activity)
                        Common.cancelVibration()
                        Common.flashOff()
                    }
                }
            }
        }
    }

}

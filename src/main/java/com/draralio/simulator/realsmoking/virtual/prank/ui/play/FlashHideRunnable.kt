package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import com.draralio.simulator.realsmoking.virtual.prank.extensions.hideView
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common

// Hides the muzzle flash after a shot; kinds 0 and 1 then fire the next burst or auto shot.
class FlashHideRunnable(private val activity: PlayGunActivity, private val kind: Int) : Runnable {
    /**
     * Kinds 0 and 1 leave isReloading set, so touches stay blocked while the next shot begins. Only
     * kind 2 clears isReloading and stops the sound.
     */
    override fun run() {
        when (kind) {
            0 -> {
                activity.binding.flash.run {
                    hideView(this)
                    Common.cancelVibration()
                    Common.flashOff()
                    activity.autoFire()
                }
            }

            1 -> {
                activity.apply {
                    binding.flash.run {
                        hideView(this)
                        Common.cancelVibration()
                        Common.flashOff()
                        activity.fire()
                    }
                }
            }

            else -> {
                activity.apply {
                    isReloading = false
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

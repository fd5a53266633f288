/*
 * Starts the repeating smoke tick on the activity's handler when the delayed tap fires.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

/**
 * Posted by PlayTouchListener shortly after the vape is pressed: creates the activity's
 * SmokeTickRunnable and starts it, so the juice level begins to rise. The tick takes this
 * runnable's place as smokeRunnable, so releasing the vape (or the big cloud) stops it.
 */
class TapRunnable(private val activity: VapeActivity) : Runnable {
    override fun run() {
        val tick = SmokeTickRunnable(activity)
        activity.smokeTick = tick
        activity.smokeRunnable = tick
        // If smokeHandler is null, the tick is stored in both fields but never run.
        activity.smokeHandler?.post(tick)
    }
}

package com.draralio.simulator.realsmoking.virtual.prank.ui.play

/**
 * Posted by PlayTouchListener shortly after the vape is pressed: creates the activity's
 * SmokeTickRunnable and starts it, so the juice level begins to rise.
 */
class TapRunnable(private val activity: VapeActivity) : Runnable {
    override fun run() {
        val tick = SmokeTickRunnable(activity)
        activity.smokeTick = tick
        activity.smokeHandler?.post(tick)
    }
}

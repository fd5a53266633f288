package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.media.MediaPlayer

/**
 * When playback ends, this cancels the pending flash and splash callbacks. It restores the
 * background only if splash is enabled, and that setting defaults to true when unset.
 */
class PlaybackCompletionListener(private val activity: VapeActivity) :
    MediaPlayer.OnCompletionListener {
    override fun onCompletion(mp: MediaPlayer?) {
        activity.apply {
            flashHandler?.removeCallbacks(flashRunnable!!)
            splashHandler?.removeCallbacks(splashRunnable!!)
            if (store.sharedPreferences.getBoolean(store.splashKey, true)) {
                binding.layoutBackground.setBackgroundResource(backgroundRes)
            }
        }
    }

}

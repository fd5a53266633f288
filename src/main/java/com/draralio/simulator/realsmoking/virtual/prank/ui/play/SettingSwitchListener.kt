/*
 * Writes each settings switch straight to the store as it changes. For the music switch, it also
 * starts or stops the music at once, depending on what the store then reports.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.widget.CompoundButton
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common

// Stores the state of one settings switch; `kind` selects which setting.
class SettingSwitchListener(private val activity: VapeActivity, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Kind 0 maps to splash, 1 to sound, 2 to vibrate, and any other value to music.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            0 -> activity.store.setSplashEnabled(isChecked)
            1 -> activity.store.setSoundEnabled(isChecked)
            2 -> activity.store.setVibrateEnabled(isChecked)
            else -> {
                activity.apply {
                    store.setMusicEnabled(isChecked)
                    // The value is read back from the store after it is written, so playback
                    // follows the stored setting rather than the raw switch state.
                    if (store.isMusicEnabled()) {
                        // applicationContext is used for both playing and stopping the music.
                        Common.playRawSound(R.raw.music, applicationContext)
                    } else {
                        Common.stopRawSound(applicationContext)
                    }
                }
            }
        }
    }

}

package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.view.KeyEvent
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common

/**
 * Checked-change listener shared by the switches of [PlayGunActivity] and by [Chip].
 * [kind] selects which setting is stored, or forwards the change to the chip's listeners.
 */
class PlayGunCheckListener(
    private val target: KeyEvent.Callback, private val kind: Int
) : CompoundButton.OnCheckedChangeListener {

    /**
     * Kinds 0 to 3 require target to be a PlayGunActivity. Any other kind requires a Chip,
     * otherwise the cast throws ClassCastException.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (kind) {
            GYRO -> with(target as PlayGunActivity) { store.setGyro(isChecked) }
            SENSOR -> with(target as PlayGunActivity) { store.setSensor(isChecked) }
            INVERT -> with(target as PlayGunActivity) { store.setInvert(isChecked) }
            SOUND -> {
                with(target as PlayGunActivity) {
                    store.setSoundEnabled(isChecked)
                    // Playback follows the value read back from store, not isChecked directly.
                    if (store.isSoundEnabled()) Common.playRawSound(R.raw.ring, applicationContext)
                    else Common.stopRawSound(applicationContext)
                }
            }
            else -> {
                // Setting the state makes the chip call its own checked-change listeners.
                (target as Chip).isChecked = isChecked
            }
        }
    }

    companion object  {
        private const val GYRO = 0
        private const val SENSOR = 1
        private const val INVERT = 2
        private const val SOUND = 3
    }
}

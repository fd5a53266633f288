package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.content.DialogInterface

/**
 * Dialog dismiss listener for [PlayGunActivity]; [kind] selects which
 * dialog flag of the activity is updated when the dialog is dismissed.
 */
class PlayGunDismissListener(
    private val activity: PlayGunActivity,
    private val kind: Int
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        // Only kind 0 clears settingOpen. Every other kind, including unknown ones, sets
        // warningClosed.
        when (kind) {
            SETTINGS_DIALOG -> activity.settingOpen = false
            else -> activity.warningClosed = true
        }
    }

    companion object {
        private const val SETTINGS_DIALOG = 0
    }
}

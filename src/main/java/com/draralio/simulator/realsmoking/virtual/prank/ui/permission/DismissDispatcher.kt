/*
 * For kind 1 only, clears the activity's settingsOpen flag when the dialog is dismissed. The
 * activity reference is held for as long as the dialog keeps this listener.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.permission

import android.content.DialogInterface
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.VapeActivity

/**
 * Dismiss listener of the vape screen's dialogs; kind 1 is the settings dialog, whose dismissal
 * lets settings open again.
 */
class DismissDispatcher(private val activity: VapeActivity, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind == 1) activity.settingsOpen = false
    }
}

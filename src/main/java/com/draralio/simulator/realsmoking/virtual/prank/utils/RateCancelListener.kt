/*
 * Closes the rate dialog on cancel and reports false to the caller's callback.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck

/**
 * Cancel in the rate dialog: closes it and reports false, so the rate row stays.
 */
class RateCancelListener(
    private val dialog: AlertDialog,
    private val activity: Activity,
    private val isGone: ICallBackCheck
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The dialog is dismissed before the callback, so the callback runs after the dialog has
        // started closing.
        dialog.dismiss()
        isGone.onFinish(false)
    }
}

/*
 * Shows an AlertDialog with a transparent, title-less window while the navigation bar stays
 * hidden. The window is made non-focusable before show, so gaining focus does not bring the system
 * bars back. Immersive-sticky flags go on the decor view after show has created it, and focus is
 * restored last.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

fun AlertDialog.showImmersiveDialog(
    view: View,
    cancelable: Boolean = true,
) {
    this.setCancelable(cancelable)
    // Must call before set decor view
    this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // The transparent background lets the custom view's own shape decide what is visible.
    this.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    this.setView(view)
    // Set the dialog to not focusable
    this.window?.run {
       this.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }
    this.show()
    this.window?.decorView?.run {
        systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }
    // Set the dialog to focusable again.
    this.window?.run {
        this.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}

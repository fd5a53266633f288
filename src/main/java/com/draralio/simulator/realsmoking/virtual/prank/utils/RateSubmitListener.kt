/*
 * Acts on the rating that the star taps left in the shared IntRef when submit is pressed.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.extensions.saveBoolean
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import kotlin.jvm.internal.Ref

/**
 * Submit in the rate dialog: marks the app rated, so the rate row stays hidden, and sends a rating
 * of 4 or 5 on to the app's store page. The dialog closes and isGone hears true.
 */
class RateSubmitListener(
    private val activity: Activity,
    private val isGone: ICallBackCheck,
    private val rating: Ref.IntRef,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The flag is saved before the rating is checked, so any rating below 4 also counts as
        // rated.
        activity.getSharedPreferences(MySharePrefImpl.SHARE_PREF, Context.MODE_PRIVATE)
            .saveBoolean(MySharePrefImpl.SHARE_PREF_RATED, true)
        // The URL uses this app's own package name, so the page shown follows the installed
        // package.
        if (rating.element >= 4) {
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // With no app to open the link, the failure is only logged, and the dialog still
                // closes and the callback still hears true.
                Log.d("vmh", "rate: no store")
            }
        }
        dialog.dismiss()
        isGone.onFinish(true)
    }
}

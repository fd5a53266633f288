/*
 * Play Core update-info callback that only writes a debug log and ignores the AppUpdateInfo.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo

class BaseActivityCheckUpdateCallback : (AppUpdateInfo) -> Unit {
    override fun invoke(updateInfo: AppUpdateInfo) {
        Log.d("2tdp", "checkUpdate: ehe")
    }

}

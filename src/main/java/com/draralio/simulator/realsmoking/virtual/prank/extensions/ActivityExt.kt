/*
 * Permission checks plus a shortcut to this app's system settings page. Each hasPermissions
 * overload calls ContextCompat.checkSelfPermission for every entry and returns true only if all
 * are granted, so an empty array yields true. The camera-and-audio check combines two
 * single-permission calls. openAppSettings lets a user grant permissions that were denied.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS

import androidx.core.content.ContextCompat

fun Context.hasCameraAndAudioPermission(): Boolean {
    val cameraPermission = hasPermissions(arrayOf(android.Manifest.permission.CAMERA))
    val audioPermission =
        hasPermissions(arrayOf(android.Manifest.permission.RECORD_AUDIO))
    return cameraPermission && audioPermission
}

fun Activity.hasPermissions(permissions: Array<String>): Boolean {
    var hasAllPermissions = true
    // The loop keeps going after a denial. For example, with CAMERA granted and RECORD_AUDIO
    // denied, it checks both and returns false.
    for (permission in permissions) {
        val res = ContextCompat.checkSelfPermission(this, permission)
        if (res != PackageManager.PERMISSION_GRANTED) {
            hasAllPermissions = false
        }
    }
    return hasAllPermissions
}

fun Context.hasPermissions(permissions: Array<String>): Boolean {
    var hasAllPermissions = true
    for (permission in permissions) {
        val res = ContextCompat.checkSelfPermission(this, permission)
        if (res != PackageManager.PERMISSION_GRANTED) {
            hasAllPermissions = false
        }
    }
    return hasAllPermissions
}

/**
 * Wraps one permission in an array, so it follows the same all-granted rule.
 */
fun Context.hasPermissions(permission: String): Boolean = hasPermissions(arrayOf(permission))

fun Context.openAppSettings() {
    with(Intent(ACTION_APPLICATION_DETAILS_SETTINGS)) {
        // A package URI built from packageName points the details screen at this app.
        data = Uri.fromParts("package", packageName, null)
        startActivity(this)
    }
}

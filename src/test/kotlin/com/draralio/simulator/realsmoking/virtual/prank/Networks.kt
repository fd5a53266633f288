/*
 * A test helper that puts Wi-Fi and mobile NetworkInfo entries, both in one state, into the shadow
 * ConnectivityManager, so a test chooses online or offline before it opens any screen.
 */
package com.draralio.simulator.realsmoking.virtual.prank

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.util.ReflectionHelpers

/**
 * The Wi-Fi and mobile networks the screens look for, both in the given state. They are named as
 * on a device: Robolectric's defaults have no type name, which the app's network checks need.
 */
fun networks(context: Context, state: NetworkInfo.State) {
    val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
    for ((type, name) in mapOf(ConnectivityManager.TYPE_WIFI to "WIFI", ConnectivityManager.TYPE_MOBILE to "MOBILE")) {
        val info = ShadowNetworkInfo.newInstance(null, type, 0, true, state)
        // newInstance takes no type name, so the field is written directly.
        ReflectionHelpers.setField(info, "mTypeName", name)
        connectivity.setNetworkInfo(type, info)
    }
}

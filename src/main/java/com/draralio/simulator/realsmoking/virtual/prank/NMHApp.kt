/*
 * Records the app context and screen width for static reads, then lets the superclass start up and
 * registers the app-open listener.
 */
package com.draralio.simulator.realsmoking.virtual.prank

import android.content.Context
import com.nlbn.ads.util.AppOpenManager

/**
 * The application. Hilt_NMHApp builds its component and AdsApplication starts the ad library;
 * this class answers the library's hooks and keeps what the screens read statically.
 */
class NMHApp : Hilt_NMHApp() {

    companion object {
        lateinit var ctx: Context

        /** One percent of the screen width, in pixels. */
        var screenWidthUnit = 0f
        val screenUnit: Float get() = screenWidthUnit

        /** True until the first press on the vape; the "tap to play" hint shows meanwhile. */
        var idle = true
    }

    override fun onCreate() {
        // Set before super.onCreate, so startup code in the superclasses can already read ctx and
        // screenWidthUnit.
        ctx = this
        // A 1080-pixel-wide screen gives 10.8, so 50 units span half the width.
        screenWidthUnit = resources.displayMetrics.widthPixels / 100f
        super.onCreate()
        AppOpenManager.getInstance().setListener(AppOpenListener())
    }

    override fun isDebug(): Boolean = BuildConfig.DEBUG

    override fun initAds() {
    }

    override fun getAppOpenAdId(): String = getString(R.string.open_resume)

    override fun onConfigFetched() {
    }

    override fun initConfig() {
    }
}

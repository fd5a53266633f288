/*
 * Runs the app under Robolectric from its launch intent. The online test loops over screens:
 * screen builds each started activity, save draws it to a PNG, and nextStarted steps the clock
 * until the next start or gives up. The offline test times the splash's hand-off, and the last
 * test sends a push message to the app's messaging service.
 */
package com.draralio.simulator.realsmoking.virtual.prank

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Looper
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import com.draralio.simulator.realsmoking.virtual.prank.ui.LanguageActivity
import com.google.android.ump.ConsentInformation
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.nlbn.ads.util.ConsentHelper
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog

/**
 * Starts the app as a launcher does: NMHApp, the manifest's launcher activity, then each screen
 * that one opens. The online start is the README's launcher run: it prints each screen and saves
 * a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LauncherRunTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The !! fails every test at construction if the manifest declares no launcher activity.
     */
    private val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

    @Test
    fun onlineStartGoesThroughConsentToTheLanguageScreen() {
        assertTrue(app is NMHApp)
        networks(app, NetworkInfo.State.CONNECTED)
        val screens = mutableListOf<Activity>()
        var next: Intent? = launcher
        // The loop ends when nextStarted gives null, so the list holds exactly the screens
        // reached, in the order they started.
        while (next != null) {
            screens += screen(next).setup().get()
            save(screens.size, screens.last())
            next = nextStarted()
        }

        // Two screens only: the language screen starts nothing on its own.
        assertEquals(listOf("SplashActivity", "LanguageActivity"), screens.map { it.javaClass.simpleName })
        assertEquals(
            ConsentInformation.ConsentStatus.NOT_REQUIRED,
            ConsentHelper.getInstance(app).consentInformation?.consentStatus
        )
        assertEquals(Locale.ENGLISH, MySharePrefImpl(app).getCurrentLanguage()?.locale)
    }

    @Test
    fun offlineStartOpensTheLanguageScreenAfterThePause() {
        networks(app, NetworkInfo.State.DISCONNECTED)
        screen(launcher).create()

        // Nothing starts after 1400 ms of clock, and the language screen starts within another 100
        // ms, so the offline pause ends after 1400 ms and no later than 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(app).nextStartedActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(LanguageActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pushMessageIsLoggedWithItsData() {
        // The service is found through the manifest's MESSAGING_EVENT filter; single() fails
        // unless exactly one such service is declared.
        val service = app.packageManager.queryIntentServices(
            Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0
        ).single().serviceInfo.name
        val message = Bundle().apply {
            putString("from", "sender")
            putString("flavour", "mint")
        }

        // The bundle's from key becomes the sender and its other keys become the data payload,
        // which the service logs under the SERVICE tag.
        Robolectric.buildService(Class.forName(service).asSubclass(FirebaseMessagingService::class.java))
            .create().get().onMessageReceived(RemoteMessage(message))

        val logged = ShadowLog.getLogsForTag("SERVICE").map { it.msg }
        assertEquals(listOf("From: sender", "Message data payload: {flavour=mint}"), logged)
    }


    /**
     * Builds a controller for the class named in the intent's component and passes the intent on,
     * so its extras reach the screen.
     */
    private fun screen(intent: Intent): ActivityController<out Activity> =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /** Runs the main looper, 100 ms of clock a step, until a screen is started; null after 3 s. */
    private fun nextStarted(): Intent? {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(app).nextStartedActivity?.let { return it }
            Thread.sleep(20) // the remote config fetch runs on a background thread
        }
        return null
    }

    private fun save(index: Int, screen: Activity) {
        val view = screen.window.decorView
        // The bitmap takes the decor view's current size; a zero width or height would make
        // createBitmap throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The index prefix keeps the files in screen order, e.g. 1-SplashActivity.png then
        // 2-LanguageActivity.png; mkdirs creates the folder on the first save.
        val file = File("target/screens/$index-${screen.javaClass.simpleName}.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen $index: ${screen.javaClass.simpleName} -> $file")
    }
}

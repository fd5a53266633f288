/*
 * Each test builds real screens with Robolectric and drives them only through clicks, touches and
 * the main looper's clock. device() sets up the fake phone first: a camera "0" for the torch,
 * camera and microphone granted, every MediaPlayer a 1000 ms clip whose shadow lands in sounds, a
 * paused Choreographer, and Lottie tasks run on the calling thread, so nothing moves until idle()
 * advances time. The helpers share that clock: press() stamps events with it, puff() and flashes()
 * wait on it, and played() reads the sounds it let start. chooser() only peeks at the started
 * chooser and returnFrom() later takes that same entry, so they must be called in that order.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuffColorFilter
import android.hardware.camera2.CameraManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import com.airbnb.lottie.LottieTask
import com.draralio.simulator.realsmoking.virtual.prank.NMHApp
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.databinding.ActivityVapeBinding
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Vape
import com.draralio.simulator.realsmoking.virtual.prank.networks
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.AdapterVape
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.PermissionSheet
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.draralio.simulator.realsmoking.virtual.prank.utils.InitData
import com.google.android.gms.ads.nativead.NativeAd
import com.orhanobut.hawk.Hawk
import java.time.Duration
import java.util.concurrent.Executor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.util.ReflectionHelpers

/**
 * The vape screens as a user runs them: the list, holding and releasing the vape (juice 200 px
 * high here, 20 px a unit), the refill dialog, add juice, the theme chooser, settings, zoom, the
 * tap hint, the permission sheet and back. Animations run at their real pace on the paused
 * Choreographer; each started sound is recorded.
 */
@RunWith(RobolectricTestRunner::class)
class VapeScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Its shadow gets camera "0" in device(); flashes() and the holding test read that id's torch.
     */
    private val camera = app.getSystemService(CameraManager::class.java)!!
    /**
     * The shadow records the last pattern and whether it is still vibrating, which the puff tests
     * check.
     */
    private val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    /**
     * Filled by the create listener in device(); JUnit makes a new test instance per test, so each
     * test starts with an empty list.
     */
    private val sounds = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun device() {
        networks(app, NetworkInfo.State.CONNECTED)
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // MediaInfo(1000, 0): every clip is 1000 ms long and ready with no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        ShadowMediaPlayer.setCreateListener { _, player -> sounds += player }
        // Paused, frames run only when the main looper is idled, so animations advance with idle()
        // and not with wall time.
        ShadowChoreographer.setPaused(true)
        // Lottie tasks then run on the calling thread instead of a pool, so idle() never waits on
        // other threads.
        LottieTask.EXECUTOR = Executor { it.run() }
        // Hawk must be built before any screen reads or writes the stored vape under "VAPE".
        Hawk.init(app).build()
        // A fresh process: the app's static flags as they start
        NMHApp.idle = true
        // The big cloud test expects this flag to be false again once its cloud ends, so each test
        // starts it at false.
        Common.vibrationEnabled = false
        Common.soundPlayer = null
        Common.clickPlayer = null
    }

    @Test
    fun aTappedVapeIsStoredWithItsSoundAndOpens() {
        // setup() runs create, start, resume and visible; idle(100) lets the list lay out so its
        // row holders exist.
        val list = Robolectric.buildActivity(SelectVapeActivity::class.java).setup().get()
        idle(100)
        assertEquals(12, list.binding.recyclerView.adapter!!.itemCount)

        // findViewHolderForAdapterPosition gives null for a row that is not laid out, hence the
        // idle above.
        list.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        // Row 3 is expected to match entry 3 of InitData.getVapeList(), and the Vape that Hawk
        // returns for "VAPE" must carry its puffCount.
        val chosen = InitData.getVapeList()[3] as Vape
        assertEquals(chosen.puffCount, Hawk.get<Vape>("VAPE").puffCount)
        assertEquals(3, list.store.getVapeSelected())
        // Exactly one sound outside the music so far: the tap's fire_ss.
        assertEquals(listOf(R.raw.fire_ss), played())

        // nextStartedActivity is the intent the tap started; building VapeActivity from it gives
        // the screen the same extras.
        val vape = Robolectric.buildActivity(VapeActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The test expects the vape image's drawable to come from the resource id held in
        // puffCount.
        assertEquals(chosen.puffCount, shadowOf(vape.binding.vapeImage.drawable).createdFromResId)
        assertEquals(chosen.liquidLevel, vape.selectedVape!!.liquidLevel)

        // With sound off in the store, a second tap must add nothing to played().
        list.store.setSoundEnabled(false)
        idle(100)
        list.binding.recyclerView.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals(listOf(R.raw.fire_ss), played())
    }

    @Test
    fun anAdRowRefreshedWhileItsAdLoadsAsksOnceAndShowsTheAdOnItsRow() {
        AdsConfig.nativeItem1Enabled = true
        val list = Robolectric.buildActivity(SelectVapeActivity::class.java).setup().get()
        idle(100)
        val asked = mutableListOf<ICallBackItem>()
        // Replacing the callback captures each ad request instead of loading an ad.
        list.vapeAdapter.dimensionalCallback = object : ICallBackDimensional {
            override fun onAdsReady(adModel: AdsModel, callback: ICallBackItem) { asked += callback }
        }
        // Two rebinds of row 2, 500 ms apart, while the first request is still unanswered; only
        // one request may go out.
        repeat(2) { list.vapeAdapter.notifyItemChanged(2); idle(500) }
        assertEquals(1, asked.size)

        // An empty anonymous subclass works because NativeAd declares no abstract members;
        // position -1 is passed, yet the ad must still reach row 2.
        asked[0].onItemResult(-1, object : NativeAd() {})
        idle(500)
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(2) as AdapterVape.AdsViewHolder
        // Exactly one child: the ad is added once, not once per rebind.
        assertEquals(1, row.binding.frame.childCount)
    }

    @Test
    fun holdingDrainsAndReleaseExhalesWithTheEffectsTheSettingsAllow() {
        val vape = vapeScreen()
        val b = vape.binding
        assertEquals(View.VISIBLE, b.tvTapToPlay.visibility)

        // A down starts fog and hides the hint; 1000 ms held drains 10, a rate of 1 per 100 ms.
        press(b.vapeContainer, MotionEvent.ACTION_DOWN)
        assertEquals(R.raw.fog, played().last())
        assertEquals(View.GONE, b.tvTapToPlay.visibility)
        idle(1000)
        assertEquals(10, vape.smokeLevel.value)

        press(b.vapeContainer, MotionEvent.ACTION_UP)
        // flashes() itself waits 150 ms, so the checks after it run 150 ms into the exhale.
        assertTrue(flashes(b))
        assertTrue(b.lottieSmoke.isAnimating)
        // The smoke is tinted with the colour resource in the chosen vape's liquidLevel.
        assertEquals(app.getColor(vape.selectedVape!!.liquidLevel), (b.lottieSmoke.colorFilter as PorterDuffColorFilter).color)
        // Either of two exhale sounds may play, so both are accepted.
        assertTrue(played().last() in listOf(R.raw.smoke_1, R.raw.smoke_2))
        // Android reads the pattern as wait 0, on 100, off 200, on 100, off 200, on 100: three
        // pulses in 700 ms.
        assertArrayEquals(longArrayOf(0, 100, 200, 100, 200, 100), vibrator.pattern)
        idle(1000)
        // Checked 1150 ms after the up, counting the 150 ms spent in flashes().
        assertEquals("release stops the drain", 10, vape.smokeLevel.value)
        // By 1750 ms after release the smoke is hidden, the container takes touches again,
        // vibration has stopped and the torch is off.
        idle(600)
        assertEquals(View.GONE, b.lottieSmoke.visibility)
        assertTrue(b.vapeContainer.isEnabled)
        assertFalse(vibrator.isVibrating)
        assertFalse(shadowOf(camera).getTorchMode("0"))

        // Sound, vibration and flash off: a silent, still, dark puff
        vape.store.setSoundEnabled(false)
        vape.store.setVibrateEnabled(false)
        vape.store.setSplashEnabled(false)
        // Sounds counted before the muted puff, which must add none.
        val before = played().size
        press(b.vapeContainer, MotionEvent.ACTION_DOWN)
        idle(500)
        press(b.vapeContainer, MotionEvent.ACTION_UP)
        assertTrue(b.lottieSmoke.isAnimating)
        assertFalse(flashes(b))
        assertFalse(vibrator.isVibrating)
        assertEquals(before, played().size)
    }

    @Test
    fun holdingTenSecondsGivesTheBigCloud() {
        val vape = vapeScreen()
        val b = vape.binding
        press(b.vapeContainer, MotionEvent.ACTION_DOWN)
        // 9950 ms is just short of ten seconds, so no cloud yet; the next 100 ms cross the mark.
        idle(9950)
        assertEquals(View.GONE, b.lottieSmoke2.visibility)
        idle(100)
        assertTrue(b.lottieSmoke2.isAnimating)
        // The cloud brings the flavor sound and starts vibrating.
        assertEquals(R.raw.flavor, played().last())
        assertTrue(vibrator.isVibrating)

        press(b.vapeContainer, MotionEvent.ACTION_UP)
        assertEquals("no second exhale over the cloud", View.GONE, b.lottieSmoke.visibility)
        // Two seconds after release the cloud is over and the static vibration flag is false
        // again.
        idle(2000)
        assertFalse(Common.vibrationEnabled)
        assertTrue(b.vapeContainer.isEnabled)
    }

    @Test
    fun anEmptyTankAsksForARefillAndAddJuiceRaisesTheLevel() {
        val vape = vapeScreen()
        val b = vape.binding
        // Each 2100 ms puff is expected to add 20, not the 21 that 10 a second would give (three
        // make 60 below), so ten puffs reach the full 200 and the refill dialog shows.
        repeat(10) { puff(b, 2100) }
        assertEquals(200, vape.smokeLevel.value)
        // getLatestDialog is the last dialog shown, here the refill prompt.
        val refill = ShadowDialog.getLatestDialog()
        assertTrue(refill.isShowing)

        refill.findViewById<View>(R.id.btnFillUp)!!.performClick()
        assertFalse(refill.isShowing)
        // 4100 ms after the fill button the level is back at 0 and the vape takes touches.
        idle(4100)
        assertEquals(0, vape.smokeLevel.value)
        assertTrue(b.vapeContainer.isEnabled)

        repeat(3) { puff(b, 2100) }
        assertEquals(60, vape.smokeLevel.value)
        // Add juice takes 60 down to 20 within a second, 40 less.
        b.btnAddsmoke.performClick()
        idle(1000)
        assertEquals(20, vape.smokeLevel.value)
    }

    @Test
    fun eachPickerOpensTheChooserWhosePickShowsOnTheVapeScreen() {
        val vape = vapeScreen()
        val b = vape.binding
        // Each button must start the chooser for a result with its own TYPE_THEME_VAPE;
        // nextStartedActivityForResult also removes each entry, so the queue is empty before
        // chooser() runs.
        for ((button, type) in listOf(b.btnChosseItem to 0, b.btnHeaderVape to 1, b.btnChangeVape to 2, b.btnJuice to 3)) {
            button.performClick()
            assertEquals(type, shadowOf(vape).nextStartedActivityForResult.intent.getIntExtra("TYPE_THEME_VAPE", -1))
        }

        // Head: the list with its ad row, a tap stores the pick, the tick shows it
        val head = chooser(vape, b.btnHeaderVape)
        assertEquals(app.getString(R.string.head_vape), head.binding.tvTitle.text)
        assertEquals(10, head.binding.rvImageBg.adapter!!.itemCount)
        head.binding.rvImageBg.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The same literal is compared with the head drawable's resource id below, so both asserts
        // move together.
        assertEquals(2131231477, head.sharePref.getHeadVapeRes())
        head.binding.ivTick.performClick()
        assertTrue(head.isFinishing)
        // returnFrom() hands back RESULT_CANCELED with an empty intent, so the new head must come
        // from the store, not from the result.
        returnFrom(vape)
        assertEquals(2131231477, shadowOf(b.headVape.drawable).createdFromResId)

        // Background: picked, then left with back, so the screen keeps its own
        val backgrounds = chooser(vape, b.btnChosseItem)
        backgrounds.binding.rvImageBg.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        backgrounds.binding.ivBack.performClick()
        assertTrue(backgrounds.isFinishing)
        returnFrom(vape)
        // The background must differ from row 0's image, so leaving with back discards the tap.
        assertNotEquals(InitData.getBackgrounds()[0].imageResId, shadowOf(b.layoutBackground.background).createdFromResId)
    }

    @Test
    fun eachSettingsSwitchShowsAndStoresItsSetting() {
        val vape = vapeScreen()
        // Splash and vibrate off, with sound and music at their default on, give the expected
        // switch states.
        vape.store.setSplashEnabled(false)
        vape.store.setVibrateEnabled(false)
        vape.binding.btnSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val switches = listOf(R.id.switchOne, R.id.switchTwo, R.id.switchThree, R.id.switchFour)
            .map { dialog.findViewById<Switch>(it)!! }
        // Switch order is splash, music, sound, vibrate, as the stored flags after toggling show.
        assertEquals(listOf(false, true, true, false), switches.map { it.isChecked })

        switches.forEach { it.toggle() }
        assertEquals(
            listOf(true, false, false, true),
            listOf(vape.store.isSplashEnabled(), vape.store.isMusicEnabled(), vape.store.isSoundEnabled(), vape.store.isVibrateEnabled())
        )
        // Turning music back on must start R.raw.music, which played() does not filter out.
        switches[1].toggle()
        assertEquals(R.raw.music, played().last())

        dialog.findViewById<View>(R.id.backImage)!!.performClick()
        assertFalse(dialog.isShowing)
        // The wait lets the dismissal run; the next tap must build a new dialog, not show the old
        // one again.
        idle(50)
        vape.binding.btnSetting.performClick()
        assertNotEquals(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aRestartedVapeScreenHandlesEachLevelOnce() {
        val screen = Robolectric.buildActivity(VapeActivity::class.java).setup()
        // A full stop and restart cycle; an observer registered again on restart would log a value
        // twice.
        screen.pause().stop().restart().start().resume()
        // Drops the logs from setup so only the write below is counted.
        ShadowLog.clear()
        screen.get().smokeLevel.value = 3
        assertEquals(1, ShadowLog.getLogsForTag("2tdp").size) // the level observer logs each value
    }

    @Test
    fun zoomHidesTheControlsAndTheHintUntilZoomedBack() {
        val b = vapeScreen().binding
        b.btnFullScreen.performClick()
        // 700 ms gives the zoom animation time to finish.
        idle(700)
        assertEquals(1.3f, b.vapeContainer.scaleX)
        assertEquals(0f, b.btnBack.scaleX)
        // Invisible, not gone: the hint keeps its place in the layout.
        assertEquals(View.INVISIBLE, b.tvTapToPlay.visibility)

        b.btnFullScreen.performClick()
        idle(700)
        assertEquals(1f, b.vapeContainer.scaleX)
        assertEquals(1f, b.btnBack.scaleX)
        assertEquals(View.VISIBLE, b.tvTapToPlay.visibility)
    }

    @Test
    fun withoutCameraOrMicrophoneAPressOpensThePermissionSheet() {
        // Camera stays granted from device(); the missing microphone alone must bring the sheet.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO)
        val screen = Robolectric.buildActivity(VapeActivity::class.java).setup()
        val vape = screen.get()
        press(vape.binding.vapeContainer, MotionEvent.ACTION_DOWN)
        idle(500)
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet is PermissionSheet && sheet.isShowing)
        assertEquals(View.VISIBLE, vape.binding.rlBanner.visibility)
        assertEquals(0, vape.smokeLevel.value)

        // Granted in the system's settings: back on the screen the sheet is gone and a press drains
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // pause() then resume() is how the screen comes back from the system settings; the resume
        // must close the sheet.
        screen.pause().resume()
        assertFalse(sheet.isShowing)
        press(vape.binding.vapeContainer, MotionEvent.ACTION_DOWN)
        idle(500)
        // 500 ms held now drains 5, the same 10-a-second rate as in the holding test.
        assertEquals(5, vape.smokeLevel.value)
    }

    @Test
    fun backFinishesTheVapeScreen() {
        val vape = vapeScreen()
        vape.binding.btnBack.performClick()
        // Lets any work the click posted to the looper run before finishing is checked.
        idle(50)
        assertTrue(vape.isFinishing)
    }

    /** The vape screen, shown in a visible window so its animations play. */
    private fun vapeScreen(): VapeActivity {
        val vape = Robolectric.buildActivity(VapeActivity::class.java).setup().get()
        // decorView.parent is the window's ViewRootImpl, and dispatchAppVisibility is hidden API,
        // so it is called by reflection with a primitive true.
        ReflectionHelpers.callInstanceMethod<Any>(
            vape.window.decorView.parent, "dispatchAppVisibility",
            ReflectionHelpers.ClassParameter.from(Boolean::class.javaPrimitiveType, true)
        )
        // Lets the first frames and setup's posted work run before the test acts.
        idle(100)
        return vape
    }

    /** Opens the chooser from the given button, as the vape screen started it. */
    private fun chooser(vape: VapeActivity, button: View): ChooseThemeVapeActivity {
        button.performClick()
        // Peeking leaves the entry queued, so returnFrom() can take the same intent later.
        val started = shadowOf(vape).peekNextStartedActivityForResult().intent
        return Robolectric.buildActivity(ChooseThemeVapeActivity::class.java, started).setup().get().also { idle(100) }
    }

    /** Hands the finished chooser's result back to the vape screen. */
    private fun returnFrom(vape: VapeActivity) {
        // receiveResult needs the intent the screen started; the result is always RESULT_CANCELED
        // with an empty intent.
        shadowOf(vape).receiveResult(shadowOf(vape).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, Intent())
    }

    /** Holds the vape for the given time, releases it and waits for the exhale to end. */
    private fun puff(b: ActivityVapeBinding, hold: Long) {
        press(b.vapeContainer, MotionEvent.ACTION_DOWN)
        idle(hold)
        press(b.vapeContainer, MotionEvent.ACTION_UP)
        // Lets the exhale end before the next puff begins.
        idle(1600)
    }

    /** True when, early in the exhale, the screen shows the flash and then the torch lights. */
    private fun flashes(b: ActivityVapeBinding): Boolean {
        idle(50)
        val flash = shadowOf(b.layoutBackground.background).createdFromResId == R.drawable.splash
        idle(100)
        // runCatching turns any exception from getTorchMode into false, so a torch never set
        // counts as no flash.
        return flash && runCatching { shadowOf(camera).getTorchMode("0") }.getOrDefault(false)
    }

    /** The sounds started, the background music (which loops) aside. */
    private fun played() = sounds.map { it.sourceResId }.filter { it != R.raw.moi }

    private fun press(view: View, action: Int) {
        // Down and event time are the same, both on the clock that idle() advances.
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10f, 10f, 0))
    }

    /** Runs the main looper for the given time, 10 ms of clock a step. */
    private fun idle(ms: Long) = repeat((ms / 10).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    }
}

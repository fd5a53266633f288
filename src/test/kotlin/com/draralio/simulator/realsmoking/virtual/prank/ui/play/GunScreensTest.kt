/*
 * Runs the gun screens under Robolectric: the list that picks a gun, the play screen that fires
 * it, and the background chooser. The init block prepares a paused Choreographer, no network, and
 * a camera with a flash whose torch starts off. play() builds the play screen into controller.
 * idle() steps the clock in 5 ms slices so timed shots and animations keep their times, and press
 * sends single touch events to the gun view.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackDimensional
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackItem
import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel
import com.draralio.simulator.realsmoking.virtual.prank.model.Gun
import com.draralio.simulator.realsmoking.virtual.prank.networks
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.ItemAdapter
import com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence.PrefrentStore
import com.draralio.simulator.realsmoking.virtual.prank.utils.AdsConfig
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import com.google.android.gms.ads.nativead.NativeAd
import com.karumi.dexter.DexterActivity
import com.orhanobut.hawk.Hawk
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAudioTrack
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer

/** The gun screens as a user runs them: the gun list, the play screen and the theme chooser. */
@RunWith(RobolectricTestRunner::class)
class GunScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private val camera = app.getSystemService(CameraManager::class.java)!!
    private val vibrator = shadowOf(app.getSystemService(Vibrator::class.java))
    private lateinit var controller: ActivityController<PlayGunActivity>

    init {
        ShadowChoreographer.setPaused(true) // frames follow the clock instead of pushing it on
        networks(app, NetworkInfo.State.DISCONNECTED)
        // The flash feature and camera "0" must both be in place for the torch, and switching it
        // off here gives every test the same starting torch state.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        shadowOf(camera).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        camera.setTorchMode("0", false)
    }

    @Test
    fun tapOnAGunStoresItPlaysTheShotAndOpensThePlayScreen() {
        // Sounds report 100 ms and no preparation delay, so the shot the tap plays is already
        // playing when it is checked.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val list = Robolectric.buildActivity(SelectGunActivity::class.java).setup().get()
        idle(100)

        // Row 3 is the red gun: the tap stores the Gun in Hawk under GUN and its index in
        // PrefrentStore, and the play screen built from the started intent draws
        // R.drawable.red_gun.
        list.binding.recyclerView.findViewHolderForAdapterPosition(3)!!.itemView.performClick()

        assertEquals("Red Gun", Hawk.get<Gun>("GUN").name)
        assertEquals(3, PrefrentStore(list).getGunSelected())
        assertTrue(Common.soundPlayer!!.isPlaying)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PlayGunActivity::class.java.name, next.component!!.className)
        val gun = Robolectric.buildActivity(PlayGunActivity::class.java, next).setup().get()
        assertEquals(R.drawable.red_gun, shadowOf(gun.binding.ivItem.drawable).createdFromResId)
    }

    @Test
    fun anAdRowRefreshedWhileItsAdLoadsAsksOnceAndShowsTheAdOnItsRow() {
        // With this native ad turned on, row 2 of the list is an ad row.
        AdsConfig.nativeItem1Enabled = true
        val list = Robolectric.buildActivity(SelectGunActivity::class.java).setup().get()
        idle(100)
        val asked = mutableListOf<ICallBackItem>()
        // The adapter's callback is replaced so the test catches each ad request instead of
        // loading an ad.
        list.itemAdapter.dimensionalCallback = object : ICallBackDimensional {
            override fun onAdsReady(adModel: AdsModel, callback: ICallBackItem) { asked += callback }
        }
        // Refreshing row 2 twice while its first request is still open must ask only once.
        repeat(2) { list.itemAdapter.notifyItemChanged(2); idle(500) }
        assertEquals(1, asked.size)

        // Answering the caught callback with a bare NativeAd puts exactly one child in the row's
        // frame.
        asked[0].onItemResult(-1, object : NativeAd() {})
        idle(500)
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(2) as ItemAdapter.AdsViewHolder
        assertEquals(1, row.binding.frame.childCount)
    }

    @Test
    fun aPressFiresOneShotWithFlashSoundVibrationAndTorch() {
        var played = 0
        // Counts every write of audio data to an AudioTrack, which is where the shot's sound is
        // played out.
        ShadowAudioTrack.addAudioDataListener { _, _, _ -> played++ }
        val gun = play()

        // One press fires once, so 30 rounds become x29, and flash, torch and vibration start
        // together.
        press(gun, MotionEvent.ACTION_DOWN)
        assertEquals("x29", gun.binding.tvAmmo.text)
        assertEquals(View.VISIBLE, gun.binding.flash.visibility)
        assertTrue(torch())
        assertTrue(vibrator.isVibrating)
        idle(200)
        assertTrue(gun.binding.ivItem.translationY < 0) // the bounce
        // Releasing ends the flash, torch and vibration within the next 200 ms of clock.
        press(gun, MotionEvent.ACTION_UP)
        idle(200)
        assertEquals(View.GONE, gun.binding.flash.visibility)
        assertFalse(torch())
        assertFalse(vibrator.isVibrating)
        repeat(100) { if (played == 0) Thread.sleep(20).also { idle(10) } } // the player has its own thread
        assertTrue(played > 0)

        press(gun, MotionEvent.ACTION_DOWN)
        assertEquals("x28", gun.binding.tvAmmo.text)
    }

    @Test
    fun autoFiresWhileHeldBurstFiresThreeSingleOne() {
        val gun = play(sound = false)
        gun.binding.btnGun.performClick()
        assertEquals(View.VISIBLE, gun.binding.lnMode.visibility)

        gun.binding.btnAuto.performClick()
        press(gun, MotionEvent.ACTION_DOWN)
        idle(500) // shots at 0, 150, 300 and 450 ms
        press(gun, MotionEvent.ACTION_UP)
        idle(1000)
        // Auto fired four shots while held: 30 - 4 = 26.
        assertEquals("x26", gun.binding.tvAmmo.text)

        // Burst fires three on one tap even when the release comes straight after the press: 26 -
        // 3 = 23.
        gun.binding.btnBrush.performClick()
        press(gun, MotionEvent.ACTION_DOWN)
        press(gun, MotionEvent.ACTION_UP)
        idle(1000)
        assertEquals("x23", gun.binding.tvAmmo.text)

        // Single fires one: 23 - 1 = 22.
        gun.binding.btnSingle.performClick()
        press(gun, MotionEvent.ACTION_DOWN)
        press(gun, MotionEvent.ACTION_UP)
        idle(1000)
        assertEquals("x22", gun.binding.tvAmmo.text)
    }

    @Test
    fun anEmptyGunOpensTheReloadDialogWhichRefillsIt() {
        val gun = play(sound = false)
        // Thirty press-and-release rounds, with 400 ms of clock after each, empty the 30-round
        // gun.
        repeat(30) {
            press(gun, MotionEvent.ACTION_DOWN)
            press(gun, MotionEvent.ACTION_UP)
            idle(400)
        }
        assertEquals("x0", gun.binding.tvAmmo.text)

        // On an empty gun a press opens the reload dialog instead of firing, and reload restores
        // all 30 rounds.
        press(gun, MotionEvent.ACTION_DOWN)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnReload)!!.performClick()

        assertFalse(dialog.isShowing)
        assertEquals("x30", gun.binding.tvAmmo.text)
    }

    @Test
    fun doubleAmmoThroughTheRewardPathDoublesWhatIsLeft() {
        // The network is turned on for the reward path; one press leaves 29, and btnBullet doubles
        // that to 58.
        networks(app, NetworkInfo.State.CONNECTED)
        val gun = play(sound = false)
        press(gun, MotionEvent.ACTION_DOWN)

        gun.binding.btnBullet.performClick()
        idle(100)

        assertEquals("x58", gun.binding.tvAmmo.text)
    }

    @Test
    fun skinAndBackgroundListsOpenCloseAndChangeTheScreen() {
        val gun = play(sound = false)
        // btnGun toggles the skin list: the first click hides it and the second shows it again.
        gun.binding.btnGun.performClick()
        assertEquals(View.GONE, gun.binding.rcvItemGun.visibility)
        gun.binding.btnGun.performClick()
        assertEquals(View.VISIBLE, gun.binding.rcvItemGun.visibility)
        row(gun.binding.rcvItemGun, 1).performClick()
        assertEquals(R.drawable.blue_gun, shadowOf(gun.binding.ivItem.drawable).createdFromResId)

        gun.binding.btnChosseItem.performClick()
        assertEquals(View.GONE, gun.binding.rcvItemBg.visibility)
        gun.binding.btnChosseItem.performClick()
        assertEquals(View.VISIBLE, gun.binding.rcvItemBg.visibility)
        // Background row 2 gives R.drawable.guns_5, checked after a pause and resume. The theme
        // chooser gives the same drawable from its row 3, so the two lists are ordered
        // differently.
        row(gun.binding.rcvItemBg, 2).performClick()
        controller.pause().resume()

        assertEquals(R.drawable.guns_5, shadowOf(gun.binding.background.background).createdFromResId)
    }

    @Test
    fun settingsShowAndStoreTheSwitchesAndFiringObeysThem() {
        val gun = play()
        val switches = settings(gun)
        // All three switches start on; one click each turns them off, and closing the dialog keeps
        // that.
        assertTrue(switches.all { it.isChecked })
        switches.forEach { it.performClick() }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.backImage)!!.performClick() // close

        val store = PrefrentStore(gun)
        // A new store reads all three flags as false, so the choice was saved and not just held by
        // the dialog; reopening shows the switches off.
        assertFalse(store.flashOn || store.soundOn || store.vibrationOn)
        assertTrue(settings(gun).none { it.isChecked })
        // Clears the log so the ExoPlayer check below sees only what this press logs.
        ShadowLog.clear()
        press(gun, MotionEvent.ACTION_DOWN)
        // With flash, vibration and sound all off, a press still fires a round.
        assertEquals("x29", gun.binding.tvAmmo.text)
        assertFalse(torch())
        assertFalse(vibrator.isVibrating)
        assertTrue(ShadowLog.getLogsForTag("ExoPlayerImpl").isEmpty()) // no player for the shot
    }

    @Test
    fun fullScreenGrowsTheGunAndHidesTheControlsThenBack() {
        val gun = play(sound = false)
        // Full screen scales the gun view to 1.3, shrinks btnBack to 0 and hides the skin list
        // once 600 ms of animation has run; a second click brings both scales back to 1.
        gun.binding.btnFullScreen.performClick()
        idle(600)
        assertEquals(1.3f, gun.binding.itemView.scaleX)
        assertEquals(0f, gun.binding.btnBack.scaleX)
        assertEquals(View.GONE, gun.binding.rcvItemGun.visibility)

        gun.binding.btnFullScreen.performClick()
        idle(600)
        assertEquals(1f, gun.binding.itemView.scaleX)
        assertEquals(1f, gun.binding.btnBack.scaleX)
    }

    @Test
    fun withoutPermissionsAPressOpensTheSheetWhoseButtonsAskForThem() {
        // Without CAMERA and RECORD_AUDIO granted, a press shows the permission sheet and fires
        // nothing, so the count stays at x30.
        val gun = play(sound = false, granted = false)
        press(gun, MotionEvent.ACTION_DOWN)

        val sheet = gun.permissionSheet!!
        assertTrue(sheet.isShowing)
        assertEquals("x30", gun.binding.tvAmmo.text)
        // tvRecord starts the Dexter activity, and building it from that intent shows it requests
        // RECORD_AUDIO alone.
        sheet.findViewById<View>(R.id.tvRecord)!!.performClick()
        idle(100)

        val asking = Robolectric.buildActivity(DexterActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idle(100)
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), shadowOf(asking).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun themeChooserStoresTheTappedBackgroundAndWhetherItChanged() {
        val intent = Intent(app, ChooseThemeGunActivity::class.java).putExtra("TYPE_THEME_VAPE", 0)
        val theme = Robolectric.buildActivity(ChooseThemeGunActivity::class.java, intent).setup().get()
        idle(100)
        assertEquals(app.getString(R.string.choose_background), theme.binding.tvTitle.text)
        // Row 3 and the tick store R.drawable.guns_5, set the changed flag and finish the screen.
        row(theme.binding.rvTheme, 3).performClick()
        theme.binding.ivTick.performClick()

        val prefs = MySharePrefImpl(app)
        assertEquals(R.drawable.guns_5, prefs.getBackgroundRes())
        assertTrue(prefs.isChangeThemeGun() && theme.isFinishing)

        // A second chooser marks the stored row 3 with its check, and leaving through ivBack
        // clears the changed flag.
        val again = Robolectric.buildActivity(ChooseThemeGunActivity::class.java, intent).setup().get()
        idle(100)
        assertEquals(View.VISIBLE, row(again.binding.rvTheme, 3).findViewById<View>(R.id.imgCheckSelectBg)!!.visibility)
        again.binding.ivBack.performClick()
        assertFalse(prefs.isChangeThemeGun())
    }

    @Test
    fun backFinishesThePlayScreenAndTheListAfterItsDialog() {
        val gun = play(sound = false)
        // The play screen's back finishes it at once, while the list asks first and finishes only
        // on tvContinue.
        gun.binding.btnBack.performClick()
        assertTrue(gun.isFinishing)

        val list = Robolectric.buildActivity(SelectGunActivity::class.java).setup().get()
        list.binding.btnBack.performClick()
        assertFalse(list.isFinishing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvContinue)!!.performClick()
        assertTrue(list.isFinishing)
    }

    /**
     * Grants camera and audio unless told not to, builds the screen into controller, idles 100 ms
     * and then sets soundOn; tests that do not count audio pass sound = false.
     */
    private fun play(sound: Boolean = true, granted: Boolean = true): PlayGunActivity {
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        controller = Robolectric.buildActivity(PlayGunActivity::class.java).setup()
        idle(100)
        return controller.get().also { it.store.soundOn = sound }
    }

    private fun settings(gun: PlayGunActivity): List<Switch> {
        gun.binding.btnSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        return listOf(R.id.switchOne, R.id.switchThree, R.id.switchFour).map { dialog.findViewById<Switch>(it)!! }
    }

    private fun press(gun: PlayGunActivity, action: Int) {
        // A single MotionEvent at (1, 1) with down and event times of 0. Down and up are separate
        // calls, so a test holds the trigger by idling between them.
        gun.binding.itemView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1f, 1f, 0))
    }

    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun torch() = shadowOf(camera).getTorchMode("0")

    /** Runs the main looper for ms of clock, in short steps so that delayed shots keep their times. */
    private fun idle(ms: Long) = repeat((ms / 5).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5)) }

}

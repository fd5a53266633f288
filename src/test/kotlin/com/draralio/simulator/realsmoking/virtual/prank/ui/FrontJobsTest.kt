/*
 * Drives the front screens one at a time under Robolectric with the network connected. Each test
 * opens its screen with open, acts through the view binding and reads the next started screen with
 * started. It then checks preferences, toasts, dialogs and the sound players in Common. Because
 * Common keeps those players outside any screen, the Before step stops both so each test starts
 * with none.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.custom.CustomSwitch
import com.draralio.simulator.realsmoking.virtual.prank.custom.PermissionView
import com.draralio.simulator.realsmoking.virtual.prank.model.LanguageModel
import com.draralio.simulator.realsmoking.virtual.prank.networks
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import com.draralio.simulator.realsmoking.virtual.prank.ui.main.MainActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.permission.PermissionActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectCharacterActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectGunActivity
import com.draralio.simulator.realsmoking.virtual.prank.ui.play.SelectVapeActivity
import com.draralio.simulator.realsmoking.virtual.prank.utils.Common
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast

/**
 * The front screens' jobs, each from the screen it starts on, online (no ad is ever delivered, so
 * every ad path falls through to where a missing ad leads).
 */
@RunWith(RobolectricTestRunner::class)
class FrontJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = MySharePrefImpl(app)

    @Before
    fun online() {
        networks(app, NetworkInfo.State.CONNECTED)
        // Every media file reports a 1000 ms length and no preparation delay, so a shadow player
        // can prepare and play at once instead of having no media info.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        Common.stopSound(app)
        Common.stopRawSound(app)
    }

    @Test
    fun languageOnFirstStartWantsAPickThenStoresItAndOpensOnboarding() {
        prefs.setFromSplash(true)
        val screen = open<LanguageActivity>()
        val list = screen.binding.languageList
        assertEquals(5, list.adapter!!.itemCount)

        screen.binding.imvSelected.performClick()
        assertEquals(screen.getString(R.string.you_need_pick_a_language), ShadowToast.getTextOfLatestToast())
        assertNull(started())
        assertFalse(screen.isFinishing)

        // Row 0 is French: once it is picked and confirmed, the stored locale is Locale.FRANCE
        // and, on a first start, onboarding opens next.
        row(list, 0).performClick()
        screen.binding.imvSelected.performClick()
        assertEquals(Locale.FRANCE, prefs.getCurrentLanguage()!!.locale)
        assertEquals(OnboardingActivity::class.java.name, started()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun languageFromSettingsShowsTheStoredOneAndTurnsTheAppToThePick() {
        prefs.setFromSplash(true)
        // English is stored with id 2 before settings opens, and the language screen then shows
        // its check on row 1, the row that holds English.
        prefs.setCurrentLanguage(LanguageModel(2, "English", "English", "", Locale.ENGLISH))
        open<SettingActivity>().binding.svLanguage.performClick()
        // The language screen is built from the exact intent the settings row started, so any
        // extras settings adds reach it.
        val screen = open<LanguageActivity>(started()!!)
        val list = screen.binding.languageList
        assertEquals(View.VISIBLE, screen.binding.imvBack.visibility)
        assertEquals(R.drawable.ic_check, resOf(row(list, 1).findViewById<ImageView>(R.id.imvCheck)!!))

        // Row 3 is Spanish: the pick goes home instead of to onboarding. The home screen opened
        // from that intent has es-ES as its first locale, so the choice is applied and not only
        // stored.
        row(list, 3).performClick()
        screen.binding.imvSelected.performClick()
        val home = started()!!
        assertEquals(MainActivity::class.java.name, home.component!!.className)
        assertTrue(screen.isFinishing)
        assertEquals(Locale("es", "ES"), open<MainActivity>(home).resources.configuration.locales[0])
    }

    @Test
    fun onboardingPagesThroughFourTipsAndStartsThePermissionScreen() {
        val screen = open<OnboardingActivity>()
        assertEquals(4, screen.binding.viewPager.adapter!!.itemCount)
        // For page n the pager shows item n-1, with title and quote from the strings numbered n,
        // e.g. str_title_onboarding_2 on page 2. The fourth page's button reads str_start and is
        // left unclicked here.
        for (page in 1..4) {
            // getIdentifier gives 0 for an unknown name and getString(0) would throw, so each
            // numbered title and quote must exist.
            val title = screen.resources.getIdentifier("str_title_onboarding_$page", "string", app.packageName)
            val quote = screen.resources.getIdentifier("str_quote_onboarding_$page", "string", app.packageName)
            assertEquals(page - 1, screen.binding.viewPager.currentItem)
            assertEquals(screen.getString(title), screen.binding.nextButtonText.text.toString())
            assertEquals(screen.getString(quote), screen.binding.descriptionText.text.toString())
            assertEquals(screen.getString(if (page < 4) R.string.str_next else R.string.str_start), screen.binding.tvAction.text.toString())
            if (page < 4) screen.binding.tvAction.performClick()
        }
        assertNull(started())

        screen.binding.tvAction.performClick()
        assertEquals(PermissionActivity::class.java.name, started()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onboardingGoesHomeOnceThePermissionScreenWasPassed() {
        prefs.markPermissionPassed()
        val screen = open<OnboardingActivity>()
        screen.binding.viewPager.setCurrentItem(3, false)
        screen.binding.tvAction.performClick()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun permissionSwitchesAskAndShowTheAnswerThenContinueOpensChooseModel() {
        val screen = open<PermissionActivity>()
        assertEquals(screen.getString(R.string.text_not_use), screen.binding.tvGo.text.toString())

        // RECORD_AUDIO is granted and CAMERA is denied, so each switch is checked against its own
        // answer.
        answer(screen, screen.binding.switchRecord, Manifest.permission.RECORD_AUDIO, grant = true)
        answer(screen, screen.binding.switchCamera, Manifest.permission.CAMERA, grant = false)
        assertTrue(switchOf(screen.binding.switchRecord).checked)
        assertFalse(switchOf(screen.binding.switchCamera).checked)
        // One grant out of the two is enough to turn the continue label from text_not_use to
        // text_allow.
        assertEquals(screen.getString(R.string.text_allow), screen.binding.tvGo.text.toString())

        screen.binding.tvGo.performClick()
        assertEquals(ChooseModelActivity::class.java.name, started()!!.component!!.className)
        // Continuing records the permission screen as handled even though the camera was denied.
        assertTrue(prefs.isPermissionGranted())
    }

    @Test
    fun chooseModelWantsAPickThenStoresItAndOpensHome() {
        val screen = open<ChooseModelActivity>()
        screen.binding.ivTick.performClick()
        assertEquals(screen.getString(R.string.please_choose_a_model), ShadowToast.getTextOfLatestToast())
        assertNull(started())

        row(screen.binding.rvCharacter, 2).performClick()
        screen.binding.ivTick.performClick()
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
        assertEquals(2, Common.getCharacter(app))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun homeShowsTheCharacterAndItsButtonsOpenTheirScreensWithTheClick() {
        // Index 3 is written before home opens, and home draws R.drawable.kungfu for it.
        pickCharacter(3)
        val screen = open<MainActivity>()
        assertEquals(R.drawable.kungfu, resOf(screen.binding.imgCharacter))

        val buttons = mapOf(
            screen.binding.btnSelectCharacter to SelectCharacterActivity::class.java,
            screen.binding.tvGun to SelectGunActivity::class.java,
            screen.binding.tvVape to SelectVapeActivity::class.java,
        )
        // stopSound before each click drops the previous player, so Common.soundPlayer afterwards
        // is the one this click made, and it must hold R.raw.button.
        for ((button, target) in buttons) {
            Common.stopSound(app)
            button.performClick()
            assertEquals(target.name, started()!!.component!!.className)
            assertEquals(R.raw.button, shadowOf(Common.soundPlayer!!).sourceResId)
        }
        screen.binding.ivSetting.performClick()
        assertEquals(SettingActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun withSoundOffHomeAndCharacterPicksMakeNoClick() {
        val home = open<MainActivity>()
        // Sound is switched off through home's store, and the character screen follows the same
        // switch: no click makes a player, yet the pick is still stored.
        home.store.setSoundEnabled(false)
        home.binding.btnSelectCharacter.performClick()
        val screen = open<SelectCharacterActivity>(started()!!)
        row(screen.binding.rvCharacter, 1).performClick()
        assertNull(Common.soundPlayer)
        assertEquals(1, Common.getCharacter(app))
    }

    @Test
    fun homeBackAsksBeforeLeaving() {
        val screen = open<MainActivity>()
        // Back goes through the dispatcher, so the screen's own back callback runs and shows the
        // leave dialog instead of finishing.
        screen.onBackPressedDispatcher.onBackPressed()
        val stay = ShadowDialog.getLatestDialog() as AlertDialog
        stay.view(R.id.tvStay).performClick()
        assertFalse(stay.isShowing)
        assertFalse(screen.isFinishing)

        screen.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().view(R.id.tvExit).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun settingsShareRateAndPolicyReachTheirPagesAndBackAsks() {
        val screen = open<SettingActivity>()
        screen.binding.svShare.performClick()
        val chooser = started()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the actual share intent as EXTRA_INTENT; its text must end with
        // details?id= and this package name, whatever comes before it.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))

        screen.binding.svRate.performClick()
        // Cancelling the first rate dialog keeps the rate row; the row is hidden only after a
        // rating is sent.
        val cancelled = ShadowDialog.getLatestDialog()
        cancelled.view(R.id.tvCancel).performClick()
        assertFalse(cancelled.isShowing)
        assertEquals(View.VISIBLE, screen.binding.svRate.visibility)
        screen.binding.svRate.performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertNull(rate.findViewById<View>(R.id.rate))
        // Tapping star 4 selects it but not star 5, so the chosen stars stop at the tapped one.
        rate.view(R.id.imvStar4).performClick()
        assertTrue(rate.view(R.id.imvStar4).isSelected)
        assertFalse(rate.view(R.id.imvStar5).isSelected)
        // Sending a four-star rating opens a VIEW intent, closes the dialog and hides the rate
        // row.
        rate.view(R.id.tvRate).performClick()
        assertEquals(Intent.ACTION_VIEW, started()!!.action)
        assertFalse(rate.isShowing)
        assertEquals(View.GONE, screen.binding.svRate.visibility)

        screen.binding.svPolicy.performClick()
        assertEquals("https://app-policy.example/policy", started()!!.dataString)

        screen.onBackPressedDispatcher.onBackPressed()
        val back = ShadowDialog.getLatestDialog()
        back.view(R.id.tvCancel).performClick()
        assertFalse(back.isShowing)
        assertFalse(screen.isFinishing)
        screen.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().view(R.id.tvContinue).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun pickingACharacterClicksStoresAndShowsItAndHomeShowsItOnReturn() {
        // Home is kept as a controller so it can be paused and stopped like a screen left under
        // another, then restarted later.
        val homeRun = Robolectric.buildActivity(MainActivity::class.java).setup()
        homeRun.get().binding.btnSelectCharacter.performClick()
        val screen = open<SelectCharacterActivity>(started()!!)
        homeRun.pause().stop()

        row(screen.binding.rvCharacter, 2).performClick()
        assertEquals(R.raw.click, shadowOf(Common.soundPlayer!!).sourceResId)
        assertEquals(2, Common.getCharacter(app))
        assertEquals(R.drawable.paper, resOf(screen.binding.ivCharacter))

        screen.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().view(R.id.tvContinue).performClick()
        assertTrue(screen.isFinishing)
        // Restarting and resuming home, without rebuilding it, makes it show the picked index 2 as
        // R.drawable.paper.
        homeRun.restart().resume()
        assertEquals(R.drawable.paper, resOf(homeRun.get().binding.imgCharacter))
    }

    @Test
    fun musicPlaysOnTheScreensThatAllowItAndStopsOnPause() {
        prefs.setFromSplash(true)
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup()
        assertNull(Common.rawSoundPlayer)
        language.pause()

        val home = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Home starts R.raw.moi when it resumes, while the language screen before it started
        // nothing; pausing home stops the music and clears the player.
        assertEquals(R.raw.moi, shadowOf(Common.rawSoundPlayer!!).sourceResId)
        assertTrue(Common.rawSoundPlayer!!.isPlaying)
        home.pause()
        assertNull(Common.rawSoundPlayer)

        // With music switched off in the store, resuming home starts no player.
        home.get().store.setMusicEnabled(false)
        home.resume()
        assertNull(Common.rawSoundPlayer)
    }

    /**
     * Builds the screen through setup and then drains the main looper, so posted work such as list
     * layout is done before the test reads views.
     */
    private inline fun <reified A : Activity> open(intent: Intent? = null): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains the looper first because a screen may start the next one from posted work;
     * nextStartedActivity also removes the intent it returns, so each call sees only newer starts.
     */
    private fun started(): Intent? {
        idle()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Idles so the RecyclerView has bound its rows; findViewHolderForAdapterPosition gives null
     * for a row not yet bound, and the !! then fails the test.
     */
    private fun row(list: RecyclerView, position: Int): View {
        idle()
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Dialog.view(id: Int): View = findViewById(id)!!

    private fun resOf(image: ImageView) = shadowOf(image.drawable).createdFromResId

    /**
     * Writes the character index straight into the package-named preferences under KEY_CHARACTER;
     * commit finishes the write before home is opened to read it.
     */
    private fun pickCharacter(index: Int) =
        app.getSharedPreferences(app.packageName, 0).edit().putInt("KEY_CHARACTER", index).commit()

    private fun switchOf(row: PermissionView) = row.findViewById<CustomSwitch>(R.id.permissionSwitch)!!

    /** Taps the row's switch and answers the permission request it starts. */
    private fun answer(screen: Activity, row: PermissionView, permission: String, grant: Boolean) {
        // The switch click must request exactly this one permission, and the answer goes back
        // through onRequestPermissionsResult with the request's own code, as the system would
        // deliver it.
        switchOf(row).performClick()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(permission), request.requestedPermissions.toList())
        if (grant) shadowOf(app).grantPermissions(permission)
        val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }
}

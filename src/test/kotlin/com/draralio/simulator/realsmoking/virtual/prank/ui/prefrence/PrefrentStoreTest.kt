/*
 * Checks PrefrentStore's defaults and that its writes outlive the instance: a second store on the
 * same activity reads the flags the first one wrote. Sound and music start on and the gun
 * selection at 0, and splash stays on when only sound and vibrate were written.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.prefrence

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrefrentStoreTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun flagsStartOnAndKeepWhatIsWritten() {
        val store = PrefrentStore(activity)
        assertTrue(store.isSoundEnabled())
        assertTrue(store.isMusicEnabled())
        assertEquals(0, store.getGunSelected())

        store.setSoundEnabled(false)
        store.setVibrateEnabled(false)

        val again = PrefrentStore(activity)
        assertFalse(again.isSoundEnabled())
        assertFalse(again.isVibrateEnabled())
        assertTrue(again.isSplashEnabled())
    }
}

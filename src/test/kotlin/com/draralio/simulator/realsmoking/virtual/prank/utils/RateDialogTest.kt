package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogRateBinding
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogsettingsBinding
import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePrefImpl
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun fourStarsMarkTheAppRatedAndOpenItsStorePage() {
        val binding = DialogRateBinding.inflate(LayoutInflater.from(activity))
        val dialog = AlertDialog.Builder(activity, R.style.SheetDialog).create()
        val rating = Ref.IntRef().apply { element = 5 }
        var gone: Boolean? = null
        val isGone = object : ICallBackCheck {
            override fun onFinish(status: Boolean) {
                gone = status
            }
        }

        RateStarListener(binding, rating, activity, 1).onClick(binding.imvStar4)
        assertEquals(4, rating.element)
        assertTrue(binding.imvStar4.isSelected)
        assertFalse(binding.imvStar5.isSelected)

        RateSubmitListener(activity, isGone, rating, dialog).onClick(binding.tvRate)
        assertEquals(true, gone)
        assertTrue(MySharePrefImpl(activity).isRated())
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertTrue(opened.dataString!!.endsWith(activity.packageName))
    }

    @Test
    fun settingsDialogIsBoundThroughTheDataBindingMapper() {
        val binding = DialogsettingsBinding.inflate(LayoutInflater.from(activity))
        assertNotNull(binding.btnClose)
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(binding.root))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}

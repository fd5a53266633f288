package com.draralio.simulator.realsmoking.virtual.prank.utils

import android.app.Activity
import android.view.LayoutInflater
import com.draralio.simulator.realsmoking.virtual.prank.databinding.DialogsettingsBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun settingsDialogIsBoundThroughTheDataBindingMapper() {
        val binding = DialogsettingsBinding.inflate(LayoutInflater.from(activity))
        assertNotNull(binding.btnClose)
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding(binding.root))
        binding.executePendingBindings()
        assertFalse(binding.hasPendingBindings())
    }
}

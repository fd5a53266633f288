/*
 * A screen whose only behaviour is opening SettingActivity when the settings image is tapped. Its
 * view and data setup hooks are empty.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.fragment

import android.content.Intent
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseFragment
import com.draralio.simulator.realsmoking.virtual.prank.databinding.FragmentOneBinding
import com.draralio.simulator.realsmoking.virtual.prank.extensions.click
import com.draralio.simulator.realsmoking.virtual.prank.ui.SettingActivity

class OneFragment : BaseFragment<FragmentOneBinding>(FragmentOneBinding::inflate) {
    override fun initView() {
    }

    override fun initListener() {
        binding.imvSetting.click {
            // The host activity serves as the Intent's context.
            startActivity(Intent(activity, SettingActivity::class.java))
        }
    }

    override fun initData() {
    }
}

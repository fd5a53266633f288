/*
 * Row view pairing a text label with a CustomSwitch; the switch reports through
 * PermissionStatusListener, so turning it on runs onClick, a no-op by default, and turning it off
 * does nothing.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseCustomView
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutPermissionViewBinding

class PermissionView(context: Context?, attrs: AttributeSet?) :
    BaseCustomView(context, attrs) {
    private lateinit var binding : LayoutPermissionViewBinding
    var onClick : () -> Unit = PermissionClickAction

    /**
     * Uses binding, so initView must have run first; the array is recycled even if reading fails.
     */
    override fun applyAttributes(ta: TypedArray) {
        try{
            ta.apply {
                if (hasValue(R.styleable.attrIds_text)){
                    binding.permissionText.text = getString(R.styleable.attrIds_text)
                }
            }
        }finally {
            ta.recycle()
        }
    }

    /**
     * Goes through the switch setter, so a change to true also runs onClick, since the switch's
     * callback stays on.
     */
    fun setChecked(status : Boolean){
        binding.permissionSwitch.checked = status
    }

    override fun initView() {
        binding = LayoutPermissionViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
            permissionSwitch.onResult = PermissionStatusListener(this@PermissionView)
        }
    }

    override val styleableRes: IntArray?
        get() = R.styleable.attrIds

    fun setEnable(enable: Boolean) {
        binding.permissionSwitch.isEnabled = enable
    }
}

/*
 * Custom view that inflates its bottom navigation layout into itself and exposes an onTabChange
 * callback, which by default ignores the tab position.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseCustomView
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutBottomNavigationViewBinding

class BottomNavigationView(context: Context, attrs: AttributeSet?) :
    BaseCustomView(context, attrs) {
    var onTabChange: (position: Int) -> Unit = TabChangeLambda()
    override fun initView() {
        LayoutBottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun applyAttributes(ta: TypedArray) {
    }

    /**
     * No styleable array is returned and applyAttributes is empty, so XML attributes change
     * nothing here.
     */
    override val styleableRes: IntArray?
        get() = null
}

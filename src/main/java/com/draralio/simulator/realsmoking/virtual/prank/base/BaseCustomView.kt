/*
 * Base RelativeLayout whose init first calls initView and then, only if styleableRes is non-null,
 * reads the XML attributes for those styleables from the theme and passes them to applyAttributes.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.RelativeLayout

abstract class BaseCustomView (
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    protected abstract val styleableRes: IntArray?

    init {
        val styleableRes = this.styleableRes
        initView()
        styleableRes?.let {
            val ta: TypedArray = this.context.theme.obtainStyledAttributes(
                attrs, it, 0, 0
            )
            applyAttributes(ta)
        }
    }

    protected abstract fun applyAttributes(ta: TypedArray)
    protected abstract fun initView()
}

/*
 * Builds a settings row by inflating its layout binding into itself and filling the title text and
 * icon from XML attributes in the attrIdPairs styleable, which it hands to the base class through
 * styleableRes. initView must set binding before applyAttributes reads it.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.base.BaseCustomView
import com.draralio.simulator.realsmoking.virtual.prank.databinding.LayoutSettingViewBinding

class SettingView(context: Context, attrs: AttributeSet?) : BaseCustomView(context, attrs)
{
    lateinit var binding: LayoutSettingViewBinding
    /**
     * Defaults to a no-op, so invoking it before a caller assigns one does nothing.
     */
    var onClick: (()->Unit) = {}

    override val styleableRes: IntArray?
        get() = R.styleable.attrIdPairs

    override fun initView() {
        // attachToRoot is true, so the layout's views become children of this view and must not be
        // added again.
        binding = LayoutSettingViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun applyAttributes(ta: TypedArray) {
        ta.apply {
            // Attributes missing from the XML are skipped, keeping the layout's own text and
            // drawable. Because recycle runs in finally, the TypedArray must not be read
            // afterward.
            try {
                if (hasValue(R.styleable.attrIdPairs_settingTitle)) {
                    binding.settingTitle.text = getString(R.styleable.attrIdPairs_settingTitle)
                }
                if (hasValue(R.styleable.attrIdPairs_iconImage)) {
                    binding.iconImage.setImageDrawable(getDrawable(R.styleable.attrIdPairs_iconImage))
                }

            } finally {
                recycle()
            }
        }
    }
}

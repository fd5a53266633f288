/*
 * Draws an animated on/off switch: a rounded track filled with one of two cached diagonal
 * gradients and a white circular thumb moved by a ValueAnimator. A click flips checked; the setter
 * animates toward the other side and, unless setCallback(false) was called, tells onResult the new
 * state at once, before the animation ends. Sizes are recomputed from the width on each draw, so
 * the setter uses those of the last draw.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.draralio.simulator.realsmoking.virtual.prank.R
import com.draralio.simulator.realsmoking.virtual.prank.callback.StatusResultSwitch

class CustomSwitch(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.FILL
    }

    var checked = DEFAULT_STATE
        set(value) {
            // Setting the same value does nothing, so no animation or callback runs.
            if (field != value) {
                field = value
                // Before layout the width is zero; the first draw restarts the animation with real
                // sizes.
                if (width == 0) {
                    pendingAnimation = true
                }
                // Travel is width minus two paddings, two margins and the thumb: width 100 gives
                // 100 - 16.8 - 16.8 - 31.6 = 34.8, run from 0 to 34.8 when turning on and back
                // when turning off.
                animator.setFloatValues(
                    if (checked) 0f else width - padding * 2 - thumbSize - thumbMargin * 2,
                    if (checked) width - padding * 2 - thumbSize - thumbMargin * 2 else 0f
                )
                animator.start()
                if (isCallback) {
                    onResult?.onStatusChanged(checked)
                }
            }
        }

    private var padding = 0f
    private var thumbSize = 0f
    private var thumbMargin = 0f
    private var thumbOffset = 0f
    private val trackRect = RectF()
    private var pendingAnimation = false

    private var checkedGradient: LinearGradient? = null
    private var uncheckedGradient: LinearGradient? = null
    private val checkedColors = intArrayOf(
        ContextCompat.getColor(context, R.color.white_30A256),
        ContextCompat.getColor(context, R.color.white_07F479),
    )

    private val uncheckedColors = intArrayOf(
        ContextCompat.getColor(context, R.color.white_E0E0E0),
        ContextCompat.getColor(context, R.color.white_E0E0E0),
    )
    private var isCallback = true
    var onResult: StatusResultSwitch? = null
    private val animator = ValueAnimator().apply {
        duration = 334
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener { animation ->
            thumbOffset = animation.animatedValue as Float
            invalidate()
        }
    }

    init {
        setOnClickListener {
            checked = !checked
        }
    }

    companion object {
        private const val DEFAULT_STATE = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Padding and margin are 8.4% of the width and the thumb diameter is 40% minus padding:
        // width 100 gives 8.4, 8.4 and 31.6.
        padding = 0.084f * width
        thumbMargin = 0.084f * width
        thumbSize = 0.4f * width - padding

        // Built once, running from the top-left to the bottom-right corner at that draw's size.
        if (checkedGradient == null) checkedGradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            checkedColors, null, Shader.TileMode.CLAMP
        )
        if (uncheckedGradient == null) uncheckedGradient = LinearGradient(
            0f, 0f, width.toFloat(), height.toFloat(),
            uncheckedColors, null, Shader.TileMode.CLAMP
        )

        paint.shader = if (checked) checkedGradient else uncheckedGradient
        // The track is inset by padding at the sides and half of it at top and bottom, with fully
        // rounded ends.
        trackRect.set(padding, padding / 2f, width - padding, height - padding / 2)
        canvas.drawRoundRect(trackRect, height / 2f, height / 2f, paint)

        paint.shader = null
        paint.color =
            if (checked) ContextCompat.getColor(context, R.color.white) else
                ContextCompat.getColor(context, R.color.white)

        // The thumb's left edge is padding plus margin, 16.8 for width 100, plus the animated
        // offset.
        val thumbLeft = thumbMargin + padding + thumbOffset
        canvas.drawCircle(thumbLeft + (thumbSize / 2f), height / 2f, thumbSize / 2f, paint)

        if (pendingAnimation) {
            animator.setFloatValues(
                if (checked) 0f else width - padding * 2 - thumbSize - thumbMargin * 2,
                if (checked) width - padding * 2 - thumbSize - thumbMargin * 2 else 0f
            )
            animator.start()
            pendingAnimation = false
        }
    }

    /**
     * With false, later state changes, including clicks, no longer call onResult.
     */
    fun setCallback(isCallback: Boolean) {
        this.isCallback = isCallback
        invalidate()
    }
}

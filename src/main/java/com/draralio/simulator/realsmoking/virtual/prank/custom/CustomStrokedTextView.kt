/*
 * Draws outlined text: each draw renders the text twice, first as a stroke painted with a
 * horizontal gradient, then as a plain fill in textColor on top, so only the outer half of the
 * stroke stays visible around each glyph. The gradient is cached and dropped whenever the colors
 * or the view size change.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.draralio.simulator.realsmoking.virtual.prank.R

class CustomStrokedTextView(context: Context, attr: AttributeSet?) :
    AppCompatTextView(context, attr) {
    var strokeWidth = 0.0f
    var strokeColor = intArrayOf(
        ContextCompat.getColor(context, R.color.app_main_color),
        ContextCompat.getColor(context, R.color.app_start_color),
        ContextCompat.getColor(context, R.color.app_end_color)
    )
    private var gradient: LinearGradient? = null
    private var textColor = 0
    override fun onDraw(canvas: Canvas) {
        // Built at the first draw, and again after setColorStroke or a change of size.
        if (gradient == null) {
            // Runs left to right across the view at mid-height with the colors spaced evenly; for
            // width 300 and three colors they sit at x 0, 150 and 300.
            gradient = LinearGradient(
                0f,
                height / 2f,
                width.toFloat(),
                height / 2f,
                strokeColor,
                null,
                Shader.TileMode.CLAMP
            )
        }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.shader = gradient
        super.onDraw(canvas)
        // Resetting the shader and stroke width restores the paint for the fill pass.
        paint.style = Paint.Style.FILL
        paint.strokeWidth = 0.0f
        paint.shader = null
        setTextColor(textColor)
        super.onDraw(canvas)
    }

    fun setColorStroke(color: IntArray) {
        strokeColor = color
        gradient = null
        invalidate()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        gradient = null
    }

    fun setColorText(color: Int) {
        textColor = color
        invalidate()
    }

    fun setStrokeWitch(strokeWidth: Float) {
        this.strokeWidth = strokeWidth
        invalidate()
    }
}

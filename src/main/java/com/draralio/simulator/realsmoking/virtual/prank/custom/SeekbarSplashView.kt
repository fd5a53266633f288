/*
 * Draws a horizontal progress bar that fills itself: each draw paints a two-layer background line,
 * then a gradient progress line whose length is proportional to progress over max. It then
 * advances progress and schedules the next draw until max is reached, when the ICallBackCheck
 * listener is told it finished. Stroke widths come from the screen width, not the view width, and
 * the setters change colors, max or progress and redraw.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck

/**
 * Self-advancing bar: each draw adds 1 and schedules the next draw in 20 ms until max, so a full
 * run of 100 takes at least about 2 s.
 */
class SeekbarSplashView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private var finishListener : ICallBackCheck? = null

    private var progress = 0
    private var max = 100
    private val rect = RectF()
    private val path = Path()
    private var bgColors = intArrayOf(0, Color.parseColor("#E0E0E0"))
    private var progressColors = intArrayOf(Color.parseColor("#50D01F"), Color.parseColor("#50D01F"))

    /**
     * Stroke widths scale with the screen: 1080 px gives 10.8 × 3.33 ≈ 36 for the background and
     * 10.8 × 2.22 ≈ 24 for progress.
     */
    private val bgStrokeWidth = (resources.displayMetrics.widthPixels / 100f) * 3.33f
    private val progressStrokeWidth = (resources.displayMetrics.widthPixels / 100f) * 2.22f
    /**
     * Lines start and end one background stroke width in from each side, which leaves room for the
     * round caps that extend half a stroke past each end.
     */
    private val inset = bgStrokeWidth
    private var gradientApplied = false
    private var pathPending = true

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val midY = height / 2f
        val padding = 0f
        val startX = padding + inset
        val endX = width - padding - inset

        bgPaint.apply {
            color = bgColors[0]
            strokeWidth = bgStrokeWidth
        }
        canvas.drawLine(startX, midY, endX, midY, bgPaint)

        // The second, thinner layer covers the middle two thirds of the first, leaving a rim of
        // bgColors[0] along each edge of the bar.
        bgPaint.apply {
            color = bgColors[1]
            strokeWidth = bgStrokeWidth * 2 / 3
        }
        canvas.drawLine(startX, midY, endX, midY, bgPaint)

        // Built at the first draw, and again after setColorProgress.
        if (!gradientApplied) {
            // Vertical gradient from the top to the bottom of the view; LinearGradient needs at
            // least two colors.
            progressPaint.shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                progressColors,
                null,
                Shader.TileMode.CLAMP
            )
            gradientApplied = true
        }
        progressPaint.strokeWidth = progressStrokeWidth

        val usableWidth = (width - padding - inset * 2)
        // For width 1000, inset 36 and progress 50 of 100: usable width 928, end 36 + 464 = 500.
        val progressEnd = padding + inset + (usableWidth * progress / max)
        canvas.drawLine(padding + inset, midY, progressEnd, midY, progressPaint)

        // Stops advancing at max and calls the listener with true on that draw and on every later
        // redraw.
        if (progress < max) {
            progress += 1
            postInvalidateDelayed(20)
        } else {
            finishListener?.onFinish(true)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (pathPending) {
            pathPending = false

            rect.set(
                bgStrokeWidth * 2,
                (height - bgStrokeWidth) / 2,
                width.toFloat() - bgStrokeWidth * 2,
                (height + bgStrokeWidth) / 2
            )
            path.addRoundRect(
                rect,
                bgStrokeWidth / 2,
                bgStrokeWidth / 2,
                Path.Direction.CW
            )
        }
    }

    /**
     * onDraw reads indexes 0 and 1, so the array needs at least two colors.
     */
    fun setColorBg(color: IntArray) {
        bgColors = color
        invalidate()
    }

    fun setColorProgress(color: IntArray) {
        progressColors = color
        gradientApplied = false
        invalidate()
    }

    /**
     * Drawing divides by max, and advancing runs while progress is below it.
     */
    fun setMax(max: Int) {
        this.max = max
        invalidate()
    }

    /**
     * Advancing resumes from this value on the next draw, up to max.
     */
    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setOnFinish(listener : ICallBackCheck?) {
        this.finishListener = listener
    }
}

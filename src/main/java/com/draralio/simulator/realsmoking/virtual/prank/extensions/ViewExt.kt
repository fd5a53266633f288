/*
 * View and ImageView extensions: visibility setters, a fade blink, plain and debounced click
 * setters, and an image setter. Most names are aliases that forward to one core function, so a
 * change to show, hide, onClick or onSafeClick reaches every alias.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Time after a "safe" click during which the view takes no further click.
 */
const val SAFE_CLICK_INTERVAL = 1000L

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout so that other views take its space. invisible keeps the space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() = show()

fun View.gone() = hide()

fun View.showView() = show()

fun View.hideView() = hide()

// JvmName keeps this apart from View.showView() on the JVM; the same for the other two.
@JvmName("showViewOf")
fun showView(view: View) = view.show()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hide()

fun setInvisible(view: View) = view.invisible()

/**
 * Shows the view and fades it out and in once.
 */
fun blinkView(view: View) {
    view.show()
    // The 100 ms fade to 0 plays once more in reverse, back to 1, so the blink lasts about 200 ms.
    // The animation leaves the view's own alpha property unchanged.
    view.startAnimation(AlphaAnimation(1f, 0f).apply {
        duration = 100
        repeatMode = Animation.REVERSE
        repeatCount = 1
    })
}

fun View.onClick(action: () -> Unit) {
    // setOnClickListener replaces any earlier listener, including one set through onSafeClick.
    setOnClickListener { action() }
}

fun View.click(action: () -> Unit) = onClick(action)

fun View.setOnClick(action: () -> Unit) = onClick(action)

@JvmName("setOnClickOf")
fun setOnClick(view: View, action: () -> Unit) = view.onClick(action)

/**
 * Runs action at once, then ignores clicks on this view for SAFE_CLICK_INTERVAL ms.
 */
fun View.onSafeClick(action: () -> Unit) {
    setOnClickListener(DebouncedClickListener(SAFE_CLICK_INTERVAL, this) { action() })
}

fun View.setSafeClick(action: () -> Unit) = onSafeClick(action)

fun View.setOnSafeClick(action: () -> Unit) = onSafeClick(action)

fun View.setSafeClickListener(action: () -> Unit) = onSafeClick(action)

fun View.setDebouncedClick(action: () -> Unit) = onSafeClick(action)

fun ImageView.setImageRes(@DrawableRes resId: Int) {
    setImageResource(resId)
}

fun ImageView.setImage(@DrawableRes resId: Int) = setImageRes(resId)

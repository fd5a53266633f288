/*
 * A click listener that runs the callback, then blocks further clicks on the wrapped view for
 * debounceInterval milliseconds by toggling isClickable.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import android.view.View

class DebouncedClickListener(
    private val debounceInterval: Long, private val view: View,
    private val onClick: (clickedView: View) -> Unit
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        onClick.invoke(view)
        view.isClickable = false
        // Re-enable clicks once the interval has passed
        view.postDelayed({ view.isClickable = true }, debounceInterval)
    }
}

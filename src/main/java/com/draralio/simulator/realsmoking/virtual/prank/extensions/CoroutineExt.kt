/*
 * Launches one coroutine that runs before on the scope's dispatcher and background on
 * Dispatchers.IO, then calls after back on the scope's dispatcher with the result. If background
 * throws, after is skipped.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

inline fun <R> CoroutineScope.executeAsync(
    crossinline before: suspend () -> Unit,
    crossinline after: (result: R?) -> Unit,
    crossinline background: suspend () -> R
) {
    launch {
        before()
        val result = withContext(Dispatchers.IO) {
            background()
        }
        after(result)
    }
}

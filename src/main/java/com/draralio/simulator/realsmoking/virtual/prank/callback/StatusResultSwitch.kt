/*
 * Boolean callback; CustomSwitch calls it with its new checked state.
 */
package com.draralio.simulator.realsmoking.virtual.prank.callback

fun interface StatusResultSwitch {
    fun onStatusChanged(status : Boolean)
}

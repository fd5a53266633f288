/*
 * Single-method callback passing an integer action and an optional item.
 */
package com.draralio.simulator.realsmoking.virtual.prank.callback

fun interface ICallBackItem {
    fun onItemResult(action : Int, item : Any?)
}

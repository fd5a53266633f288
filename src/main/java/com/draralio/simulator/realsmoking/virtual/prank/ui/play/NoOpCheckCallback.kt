/*
 * Supplies an ICallBackCheck whose onFinish ignores its status and does nothing.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck

class NoOpCheckCallback : ICallBackCheck {
    override fun onFinish(status: Boolean) {
    }
}

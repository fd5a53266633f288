/*
 * Implements ICallBackCheck with an onFinish that ignores its argument and does nothing.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.play

import com.draralio.simulator.realsmoking.virtual.prank.callback.ICallBackCheck

internal class PlayGunEmptyCheckCallback : ICallBackCheck {
  override fun onFinish(allGranted: Boolean) {}
}

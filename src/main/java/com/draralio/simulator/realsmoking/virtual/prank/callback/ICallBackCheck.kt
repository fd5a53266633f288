package com.draralio.simulator.realsmoking.virtual.prank.callback

/**
 * SeekbarSplashView calls onFinish(true) when its progress reaches its max.
 */
interface ICallBackCheck {
    fun onFinish(status : Boolean)
}

package com.draralio.simulator.realsmoking.virtual.prank.callback

/**
 * SeekbarSplashView calls onFinish(true) when its progress reaches 99.
 */
interface ICallBackCheck {
    fun onFinish(status : Boolean)
}

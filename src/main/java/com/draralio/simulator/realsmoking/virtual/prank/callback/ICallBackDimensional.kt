/*
 * Single-method callback that receives an AdsModel and an ICallBackItem together.
 */
package com.draralio.simulator.realsmoking.virtual.prank.callback

import com.draralio.simulator.realsmoking.virtual.prank.model.AdsModel

fun interface ICallBackDimensional {
    fun onAdsReady(adModel: AdsModel, callback: ICallBackItem)
}

/*
 * Describes one native ad slot; nativeAd and isLoaded are mutable, and isRemote defaults to true.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

import com.google.android.gms.ads.nativead.NativeAd

data class AdsModel(
    val id: Int,
    var nativeAd: NativeAd?,
    val strId: String,
    var isLoaded: Boolean = false,
    val isRemote: Boolean = true,
)

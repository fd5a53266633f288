/*
 * Gson-mapped envelope whose data field holds a nullable list of items.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.annotations.SerializedName

open class BaseListResponse<T> : BaseResponse() {
    @SerializedName("data")
    private var data: List<T>? = null
}

/*
 * Gson-mapped envelope whose data field holds one nullable item.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.annotations.SerializedName

class BaseObjectResponse<T> : BaseResponse() {
    @SerializedName("data")
    private var data: T? = null
}

/*
 * Base Gson envelope: the JSON "code" key maps to status and "msg" to msg, both nullable.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.annotations.SerializedName

open class BaseResponse {
    @SerializedName("code")
    private var status: Int? = null

    @SerializedName("msg")
    private var msg: String? = null
}

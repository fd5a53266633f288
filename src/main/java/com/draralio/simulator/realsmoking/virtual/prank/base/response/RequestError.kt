/*
 * Gson-mapped error body with a nullable errorMessage and errorCode, both read as strings.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.annotations.SerializedName

class RequestError {
    @SerializedName("errorMessage")
    private var errorMessage: String? = null
    @SerializedName("errorCode")
    private var errorCode: String? = null
}

/*
 * Gson-mapped paged list envelope: adds a total count, the current page and the page count to the
 * inherited list.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.annotations.SerializedName

class BaseListLoadMoreResponse<T> : BaseListResponse<T>() {
    @SerializedName("total")
    private var total: Int = 0
    @SerializedName("current_page")
    private var currentPage: Int = 0
    @SerializedName("total_page")
    private var totalPage: Int = 0
}

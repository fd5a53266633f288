/*
 * Holds one onboarding page's two strings and image id, with Gson keys matching the property
 * names.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

import com.google.gson.annotations.SerializedName

data class OnBoardingModel(
    @SerializedName("strTitle") private var strTitle: String,
    @SerializedName("str") private var str: String,
    @SerializedName("imgPage") private var imgPage: Int
) {

    /**
     * Only imgPage is readable; strTitle and str have no public accessor.
     */
    fun getImgPage(): Int {
        return imgPage

    }
}

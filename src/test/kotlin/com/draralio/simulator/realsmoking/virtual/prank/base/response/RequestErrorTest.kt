/*
 * Round-trips an error body through Gson into RequestError and back, so equal text shows both
 * fields are read and written under those names.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestErrorTest {

    @Test
    fun anErrorBodyIsReadIntoBothFields() {
        val json = "{\"errorMessage\":\"Not found\",\"errorCode\":\"404\"}"

        assertEquals(json, Gson().toJson(Gson().fromJson(json, RequestError::class.java)))
    }
}

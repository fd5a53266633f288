/*
 * Places HeaderInterceptor in front of a stub interceptor that records the request and answers 200
 * without any network. It then checks that the Accept header the caller set arrives unchanged.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network.interceptor

import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HeaderInterceptorTest {

    @Test
    fun aRequestGoesOnWithItsOwnHeaders() {
        var sent: Request? = null
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor { chain ->
                sent = chain.request()
                // The stub is added last, so it sees the request after HeaderInterceptor has run;
                // returning a built response ends the chain before any connection is made.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body("".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/").header("Accept", "application/json").build()).execute()

        assertEquals("application/json", sent!!.header("Accept"))
    }
}

/*
 * Copies a header set onto each outgoing request and passes the rebuilt request down the OkHttp
 * chain.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network.interceptor

import android.text.TextUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor() : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Assigned exactly once in each branch, so a val works without an initializer.
        val headers: Headers?

        if (!TextUtils.isEmpty("")) {
            val headersBuilder = Headers.Builder()

            headersBuilder.add("Authorization", "Bearer ")
            headersBuilder.add("key", "hsba")

            headers = headersBuilder.build()
        } else {
            headers = Headers.Builder().build()
        }
        val request = chain.request()

        // newBuilder copies the original URL, method, body and headers, so only the names set
        // below change.
        val requestBuilder = request.newBuilder()
        // Each of these headers replaces one of the same name; the request's other headers stay.
        headers.forEach { (name, value) -> requestBuilder.header(name, value) }

        // proceed hands the request to the next interceptor or the network and returns its
        // response unchanged.
        return chain.proceed(requestBuilder.build())
    }

}

/*
 * Fails every request passing through it by throwing before the rest of the chain runs.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class NetworkCheckerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        throw NoConnectivityException()
    }

    /**
     * As an inner class, each instance needs an enclosing interceptor; message is fixed text.
     */
    inner class NoConnectivityException : Exception() {
        override val message: String
            get() = "Không có kết nối mạng!"
    }

}

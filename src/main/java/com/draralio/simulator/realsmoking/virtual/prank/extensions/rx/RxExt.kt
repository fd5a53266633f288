/*
 * Filters the shared companion publisher to items of type T, ignoring the receiver.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions.rx

import io.reactivex.Observable

inline fun <reified T : Any> RxBus.listen(): Observable<T> = RxBus.publisher.ofType(T::class.java)

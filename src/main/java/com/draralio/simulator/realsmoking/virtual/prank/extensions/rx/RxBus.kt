/*
 * Holds one process-wide PublishSubject that any code can post to and observe.
 */
package com.draralio.simulator.realsmoking.virtual.prank.extensions.rx

import io.reactivex.subjects.PublishSubject

class RxBus {

    companion object {
        val publisher = PublishSubject.create<Any>()
    }
}

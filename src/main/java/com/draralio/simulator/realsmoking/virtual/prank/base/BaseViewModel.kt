/*
 * ViewModel base whose onCleared clears its CompositeDisposable when the ViewModel is cleared.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    final public override fun onCleared() {
        disposables.clear()
    }
}

/*
 * No-op Int callback, used as BottomNavigationView's default onTabChange handler.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

internal class TabChangeLambda : Function1<Int, Unit> {
    override fun invoke(pos: Int) {
    }
}

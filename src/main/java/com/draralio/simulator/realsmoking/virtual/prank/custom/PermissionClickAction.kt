/*
 * Stateless no-op function object; PermissionView uses it as the default onClick.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

object PermissionClickAction : () -> Unit{
    override fun invoke() {
    }
}

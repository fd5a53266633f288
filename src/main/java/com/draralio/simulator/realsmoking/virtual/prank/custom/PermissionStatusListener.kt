/*
 * Forwards the switch turning on to the owning PermissionView's onClick; turning it off is
 * ignored.
 */
package com.draralio.simulator.realsmoking.virtual.prank.custom

import com.draralio.simulator.realsmoking.virtual.prank.callback.StatusResultSwitch

class PermissionStatusListener (val owner : PermissionView) : StatusResultSwitch {
    override fun onStatusChanged(status: Boolean) {
        if(status) owner.onClick.invoke()
    }
}

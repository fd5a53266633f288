/*
 * Declares no members, so implementing it requires nothing at all.
 */
package com.draralio.simulator.realsmoking.virtual.prank.callback

interface OnRangeSeekbarResult {
}

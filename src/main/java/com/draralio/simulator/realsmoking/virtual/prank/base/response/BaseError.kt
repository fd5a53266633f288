/*
 * Exception carrying two integer codes, both defaulting to zero.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base.response

data class BaseError(private val error : Int = 0, private val code : Int = 0): Exception()

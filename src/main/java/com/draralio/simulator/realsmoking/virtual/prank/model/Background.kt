/*
 * Pairs two image resource ids: imageResId and fullImageResId.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

class Background(val imageResId: Int, val fullImageResId: Int)

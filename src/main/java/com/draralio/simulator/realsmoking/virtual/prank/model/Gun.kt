/*
 * Describes a gun by name, image and gif resource ids, and ammo; defaults M4A1S, 30.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

data class Gun(val name:String = "M4A1S", val imgSrc:Int, val gif:Int, val ammo:Int = 30)

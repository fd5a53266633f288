/*
 * Holds puff count, battery and liquid levels; type is a constructor parameter and is not stored.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

class Vape(val puffCount:Int,val batteryLevel:Int,val liquidLevel:Int,type: Type)

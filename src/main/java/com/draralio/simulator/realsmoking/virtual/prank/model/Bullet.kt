/*
 * Declares an empty class with no state or behaviour.
 */
package com.draralio.simulator.realsmoking.virtual.prank.model

class Bullet

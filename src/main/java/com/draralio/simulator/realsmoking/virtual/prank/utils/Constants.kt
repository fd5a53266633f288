/*
 * Declares Constants, a class with no members or behavior.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils

class Constants {
}

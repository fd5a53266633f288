/*
 * Declares an empty class with no members or state.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network

class Repository

/*
 * Declares an empty interface with no members.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network

interface ApiInterface

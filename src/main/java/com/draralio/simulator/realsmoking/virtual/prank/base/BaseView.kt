/*
 * Marker interface with no members, which BaseActivity implements.
 */
package com.draralio.simulator.realsmoking.virtual.prank.base

interface BaseView

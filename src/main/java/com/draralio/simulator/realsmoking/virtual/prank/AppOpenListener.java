package com.draralio.simulator.realsmoking.virtual.prank;

/**
 * The listener NMHApp.onCreate hands to AppOpenManager.setListener. The manager's parameter type
 * is this class itself, so it asks nothing more of it.
 */
public final class AppOpenListener {
}

package com.draralio.simulator.realsmoking.virtual.prank;

/**
 * Build settings the code reads. DEBUG is off in this build. Minimum_Fetch is the least time, in
 * seconds, between two Remote Config fetches.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final long Minimum_Fetch = 3600L;
}

package com.draralio.simulator.realsmoking.virtual.prank;

/**
 * Build settings the code reads. Minimum_Fetch is the least time, in seconds, between two Remote
 * Config fetches.
 */
public final class BuildConfig {
  public static final long Minimum_Fetch = 3600L;
}

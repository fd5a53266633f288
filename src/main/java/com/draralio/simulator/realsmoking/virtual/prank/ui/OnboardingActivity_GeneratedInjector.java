package com.draralio.simulator.realsmoking.virtual.prank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point the activity component implements; the context listener casts to it.
 */
@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity activity);
}

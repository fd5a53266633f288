/*
 * Hilt entry point installed in the activity component; Hilt_OnboardingActivity casts its
 * generated component to this interface and calls injectOnboardingActivity to fill the activity's
 * fields.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = OnboardingActivity.class)
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity activity);
}

package com.draralio.simulator.realsmoking.virtual.prank.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  @Override
  public void injectMembers(OnboardingActivity instance) {
    throw new RuntimeException("Stub!");
  }
}

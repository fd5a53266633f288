package com.draralio.simulator.realsmoking.virtual.prank.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  @Override
  public void injectMembers(LanguageActivity instance) {
    throw new RuntimeException("Stub!");
  }
}

package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdapterBackground_Factory implements Factory<AdapterBackground> {
  @Override
  public final AdapterBackground get() {
    throw null;
  }
}

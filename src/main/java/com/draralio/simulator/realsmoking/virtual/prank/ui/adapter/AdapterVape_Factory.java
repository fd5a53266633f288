package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdapterVape_Factory implements Factory<AdapterVape> {
  @Override
  public final AdapterVape get() {
    throw null;
  }
}

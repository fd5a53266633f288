/*
 * Dagger factory for Repository that takes no providers; its get() is the only method callers use.
 */
package com.draralio.simulator.realsmoking.virtual.prank.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Repository_Factory implements Factory<Repository> {
  @Override
  public final Repository get() {
    throw null;
  }
}

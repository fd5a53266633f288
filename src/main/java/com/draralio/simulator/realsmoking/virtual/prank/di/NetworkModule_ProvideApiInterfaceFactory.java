/*
 * Dagger factory for the ApiInterface binding; callers request that type through its single get()
 * method.
 */
package com.draralio.simulator.realsmoking.virtual.prank.di;

import com.draralio.simulator.realsmoking.virtual.prank.network.ApiInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the binding has no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiInterfaceFactory implements Factory<ApiInterface> {
  @Override
  public final ApiInterface get() {
    throw null;
  }
}

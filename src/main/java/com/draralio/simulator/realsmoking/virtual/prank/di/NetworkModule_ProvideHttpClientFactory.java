/*
 * Dagger factory for the OkHttpClient binding; callers request a client through its single get()
 * method.
 */
package com.draralio.simulator.realsmoking.virtual.prank.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

/**
 * Empty markers mean no scope and no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public final OkHttpClient get() {
    throw null;
  }
}

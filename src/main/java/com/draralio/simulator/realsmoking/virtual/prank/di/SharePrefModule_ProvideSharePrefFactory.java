/*
 * Dagger factory for the MySharePref binding; callers request that object through its single get()
 * method.
 */
package com.draralio.simulator.realsmoking.virtual.prank.di;

import com.draralio.simulator.realsmoking.virtual.prank.share_pref.MySharePref;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty metadata means the binding is unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SharePrefModule_ProvideSharePrefFactory implements Factory<MySharePref> {
  @Override
  public final MySharePref get() {
    throw null;
  }
}

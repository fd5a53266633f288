/*
 * Dagger factory for AdapterChooseThemeGun that takes no providers; callers request an adapter
 * through get().
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty markers mean unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdapterChooseThemeGun_Factory implements Factory<AdapterChooseThemeGun> {
  @Override
  public final AdapterChooseThemeGun get() {
    throw null;
  }
}

/*
 * Dagger factory that builds an AdapterChooseThemeVape from the Activity supplied by
 * contextProvider.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui.adapter;

import android.app.Activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdapterChooseThemeVape_Factory implements Factory<AdapterChooseThemeVape> {
  private final Provider<Activity> contextProvider;

  public AdapterChooseThemeVape_Factory(Provider<Activity> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final AdapterChooseThemeVape get() {
    // Asks the provider on each call and constructs a new adapter, so this factory keeps no
    // instance between calls.
    return new AdapterChooseThemeVape(contextProvider.get());
  }
}

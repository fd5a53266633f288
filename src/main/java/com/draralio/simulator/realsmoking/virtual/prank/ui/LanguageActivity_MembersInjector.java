/*
 * Fills LanguageActivity's langAdapter field from the provider given at construction, replacing
 * whatever value the field held before.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.LanguageAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguageAdapter> langAdapterProvider;

  public LanguageActivity_MembersInjector(Provider<LanguageAdapter> langAdapterProvider) {
    this.langAdapterProvider = langAdapterProvider;
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // Calls get() on every injection, so whether the adapter is new or shared depends on the
    // provider's scope.
    instance.langAdapter = langAdapterProvider.get();
  }
}

/*
 * Fills OnboardingActivity's pageAdapter field from the provider given at construction, replacing
 * whatever value the field held before.
 */
package com.draralio.simulator.realsmoking.virtual.prank.ui;

import com.draralio.simulator.realsmoking.virtual.prank.ui.adapter.PagerOnBoardingAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  private final Provider<PagerOnBoardingAdapter> pageAdapterProvider;

  public OnboardingActivity_MembersInjector(Provider<PagerOnBoardingAdapter> pageAdapterProvider) {
    this.pageAdapterProvider = pageAdapterProvider;
  }

  @Override
  public void injectMembers(OnboardingActivity instance) {
    // Calls get() on every injection, so whether the pager adapter is new or shared depends on the
    // provider's scope.
    instance.pageAdapter = pageAdapterProvider.get();
  }
}

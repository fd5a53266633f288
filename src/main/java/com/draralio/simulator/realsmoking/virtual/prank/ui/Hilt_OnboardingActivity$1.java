package com.draralio.simulator.realsmoking.virtual.prank.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

  // Injects the activity once, as soon as its context is available
  class Hilt_OnboardingActivity$1 implements OnContextAvailableListener {
    /**
     * Typed as the Hilt base so the injected flag and component are reachable.
     */
    public final Hilt_OnboardingActivity owner;

    public Hilt_OnboardingActivity$1(OnboardingActivity activity) {
      this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_OnboardingActivity activity = this.owner;
      if (!activity.injected) {
        // Set before injecting so a repeated callback cannot inject the activity again.
        activity.injected = true;
        ((OnboardingActivity_GeneratedInjector) activity.generatedComponent())
            .injectOnboardingActivity((OnboardingActivity) activity);
      }
    }
  }

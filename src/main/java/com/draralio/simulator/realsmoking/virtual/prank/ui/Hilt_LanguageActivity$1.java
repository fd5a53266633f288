package com.draralio.simulator.realsmoking.virtual.prank.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

  // Injects the activity once, as soon as its context is available
  class Hilt_LanguageActivity$1 implements OnContextAvailableListener {
    /**
     * Typed as the Hilt base so the injected flag and component are reachable.
     */
    public final Hilt_LanguageActivity owner;

    public Hilt_LanguageActivity$1(LanguageActivity activity) {
      this.owner = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
      Hilt_LanguageActivity activity = this.owner;
      if (!activity.injected) {
        // Set before injecting so a repeated callback cannot inject the activity again.
        activity.injected = true;
        ((LanguageActivity_GeneratedInjector) activity.generatedComponent())
            .injectLanguageActivity((LanguageActivity) activity);
      }
    }
  }

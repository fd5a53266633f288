package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_ChooseThemeVapeActivity$1 implements OnContextAvailableListener {
    public final Hilt_ChooseThemeVapeActivity activity;

    public Hilt_ChooseThemeVapeActivity$1(ChooseThemeVapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects at most once per activity. The flag is set before inject runs, so a failing
        // inject is not retried.
        if (!activity.injected) {
            activity.injected = true;
            ((ChooseThemeVapeActivity_GeneratedInjector) activity.generatedComponent()).inject((ChooseThemeVapeActivity) activity);
        }
    }
}

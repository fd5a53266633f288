package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_SelectVapeActivity$1 implements OnContextAvailableListener {
    public final Hilt_SelectVapeActivity activity;

    public Hilt_SelectVapeActivity$1(SelectVapeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects at most once per activity. The flag is set first, so a failing inject is not
        // retried.
        if (!activity.injected) {
            activity.injected = true;
            ((SelectVapeActivity_GeneratedInjector) activity.generatedComponent()).inject((SelectVapeActivity) activity);
        }
    }
}

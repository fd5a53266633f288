package com.draralio.simulator.realsmoking.virtual.prank.ui.play;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_PlayGunActivity$1 implements OnContextAvailableListener {
    public final Hilt_PlayGunActivity activity;

    public Hilt_PlayGunActivity$1(PlayGunActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Injects at most once per activity. The flag is set first, so a failing inject is not
        // retried.
        if (!activity.injected) {
            activity.injected = true;
            ((PlayGunActivity_GeneratedInjector) activity.generatedComponent()).inject((PlayGunActivity) activity);
        }
    }
}

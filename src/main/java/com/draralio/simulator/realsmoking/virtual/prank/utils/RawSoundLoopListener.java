/*
 * Restarts a finished sound by handing the resource id and context it was built with back to
 * Common.playRawSound, so each completed play immediately begins a fresh one.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays the raw sound again each time it ends, so Common.playRawSound keeps it looping until
 * Common.stopRawSound.
 */
public final class RawSoundLoopListener implements MediaPlayer.OnCompletionListener {
    private final int resId;
    private final Context context;

    public RawSoundLoopListener(int resId, Context context) {
        this.resId = resId;
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Common.INSTANCE.playRawSound(resId, context);
    }
}

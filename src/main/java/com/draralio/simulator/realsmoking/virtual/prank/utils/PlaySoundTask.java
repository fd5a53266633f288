/*
 * Plays a raw sound on one of two shared players in Common, replacing whatever that slot held.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one raw sound. Kind 1 uses Common.soundPlayer, the player Common.stopSound stops; any other
 * kind uses Common.secondaryPlayer. Each start stops what that player was playing, and the player
 * is cleared again by PlayerResetListener when the sound ends.
 */
public final class PlaySoundTask implements Runnable {
    private final Context context;
    private final int soundResId;
    private final int kind;

    public PlaySoundTask(Context context, int soundResId, int kind) {
        this.context = context;
        this.soundResId = soundResId;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // MediaPlayer.create returns null when the sound cannot be prepared. The slot below is
        // still overwritten with that null, and nothing is started.
        MediaPlayer player = MediaPlayer.create(context, soundResId);
        if (kind == 1) {
            Common.INSTANCE.stopSound(context);
            Common.soundPlayer = player;
        } else {
            // The old secondary player is reset and released before its reference is replaced, so
            // it does not keep holding media resources.
            if (Common.secondaryPlayer != null) {
                Common.secondaryPlayer.reset();
                Common.secondaryPlayer.release();
            }
            Common.secondaryPlayer = player;
        }
        if (player != null) {
            // The listener gets 0 for the kind 1 player and 1 for every other kind.
            player.setOnCompletionListener(new PlayerResetListener(kind == 1 ? 0 : 1));
            player.start();
        }
    }
}

/*
 * Completion listener that tears down one of the shared MediaPlayer slots in Common, picked by the
 * type given at construction. Type 0 resets and releases the finished player and clears
 * Common.soundPlayer. Type 1 does the same and clears Common.secondaryPlayer. Any other value
 * shuts down the click player and stops vibration.
 */
package com.draralio.simulator.realsmoking.virtual.prank.utils;

import android.media.MediaPlayer;

public final class PlayerResetListener implements MediaPlayer.OnCompletionListener {
    public final int type;

    public PlayerResetListener(int type) {
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (type) {
            case 0:
                // Reset comes before release, and the field is nulled afterwards so later code
                // finds no player rather than a released one.
                mediaPlayer.reset();
                mediaPlayer.release();
                Common.soundPlayer = null;
                break;
            case 1:
                mediaPlayer.reset();
                mediaPlayer.release();
                Common.secondaryPlayer = null;
                break;
            default:
                // This branch releases whatever Common.clickPlayer holds, not the mediaPlayer
                // argument. The null check covers a slot that has already been cleared.
                MediaPlayer clickPlayer = Common.clickPlayer;
                if (clickPlayer != null) {
                    clickPlayer.reset();
                    clickPlayer.release();
                }
                Common.clickPlayer = null;
                Common.vibrationEnabled = false;
                Common.cancelVibration();
                break;
        }
    }
}

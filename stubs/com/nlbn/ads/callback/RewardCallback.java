package com.nlbn.ads.callback;

/**
 * Stand-in for the ad library's rewarded ad callback (its missing part), under the short names its
 * callers implement.
 */
public interface RewardCallback {
    /** The user earned the reward. */
    void a();

    /** No rewarded ad could be shown. */
    void b();

    void onAdClosed();
}

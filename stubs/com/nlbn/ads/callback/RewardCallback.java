package com.nlbn.ads.callback;

/**
 * Stand-in for the ad library's rewarded ad callback (its missing part).
 */
public interface RewardCallback {
    /** The user earned the reward. */
    void onUserEarnedReward();

    /** No rewarded ad could be shown. */
    void onAdFailedToShow();

    void onAdClosed();
}

package com.nlbn.ads.banner;

/**
 * Stand-in for the ad library's load task of its self-loading ad views (its missing part), a type
 * only.
 */
public interface LoadRunnable extends Runnable {
}

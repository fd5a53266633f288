package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config. No server is reached: a fetch completes with no values, so
 * every read returns the default for an absent key.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /**
     * Needs no initialized FirebaseApp here, unlike the real getInstance, which throws without
     * one.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** No fetch reaches a server, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The step between settings and fetch; there are no in-app defaults to apply. */
    public Task<Void> e() {
        return Tasks.forResult(null);
    }

    /** Succeeds, with no new values activated. */
    public Task<Boolean> fetchAndActivate() {
        // Completes at once; the real fetch is asynchronous and can fail.
        return Tasks.forResult(false);
    }

    /** False, the default for an absent key. */
    public boolean getBoolean(String key) {
        return false;
    }

    /** 0, the default for an absent key. */
    public long getLong(String key) {
        return 0L;
    }
}

package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config, under the short member names its callers use. No server is
 * reached: a fetch completes with no values, so every read returns the default for an absent key.
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** The executor that settings are applied on. */
    public final Executor c = Runnable::run;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** getInstance(). */
    public static FirebaseRemoteConfig c() {
        return getInstance();
    }

    /** No fetch reaches a server, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** The step between settings and fetch; there are no in-app defaults to apply. */
    public Task<Void> e() {
        return Tasks.forResult(null);
    }

    /** fetchAndActivate(): succeeds, with no new values activated. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    /** getBoolean(key): false, the default for an absent key. */
    public boolean b(String key) {
        return false;
    }

    /** getLong(key): 0, the default for an absent key. */
    public long d(String key) {
        return 0L;
    }
}

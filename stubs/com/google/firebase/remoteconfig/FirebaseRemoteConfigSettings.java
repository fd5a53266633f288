package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings and their Builder, under the short member names
 * their callers use. No fetch reaches a server, so the settings carry nothing.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /** setMinimumFetchIntervalInSeconds(seconds). */
        public Builder a(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

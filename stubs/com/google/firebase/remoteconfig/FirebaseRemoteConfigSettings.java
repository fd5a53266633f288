package com.google.firebase.remoteconfig;

/**
 * Stand-in for Firebase Remote Config's settings and their Builder. No fetch reaches a server, so
 * the settings carry nothing.
 */
public class FirebaseRemoteConfigSettings {
    private FirebaseRemoteConfigSettings() {
    }

    public static class Builder {
        /**
         * The interval is dropped; the real Builder stores it.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings();
        }
    }
}

package com.google.android.ump;

import android.content.Context;

/**
 * Stand-in for the User Messaging Platform's entry point: one consent information per process.
 */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    /**
     * The context is unused here, whereas the real method uses it.
     */
    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            consentInformation = new ConsentInformation();
        }
        return consentInformation;
    }
}

package com.nlbn.ads.util;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Stand-in for the ad library's consent helper (its missing part), over the User Messaging
 * Platform stand-in: one helper per process, holding the consent information the splash screen
 * requests.
 */
public class ConsentHelper {
    private static ConsentHelper instance;

    private final Context context;

    /** Set by the splash screen before it requests a consent update. */
    public ConsentInformation consentInformation;

    private ConsentHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ConsentHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentHelper(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    /** Consent was given. */
    public boolean d() {
        return consentInformation != null
                && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED;
    }

    /** No consent is required. */
    public boolean e() {
        return consentInformation != null
                && consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }
}

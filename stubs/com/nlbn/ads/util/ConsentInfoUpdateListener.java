package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Stand-in for the ad library's consent-update listener (its missing part): success and failure
 * of the update both run the next step. No consent form exists here, so none is shown first.
 */
public class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final Runnable next;

    public ConsentInfoUpdateListener(ConsentHelper consentHelper, Activity activity, Runnable next) {
        this.next = next;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        next.run();
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        next.run();
    }
}

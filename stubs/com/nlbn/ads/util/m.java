package com.nlbn.ads.util;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Stand-in for the ad library's shrunk consent-update listener (its missing part), named as
 * called: success and failure of the update both run the next step. No consent form exists here,
 * so none is shown first.
 */
public class m implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    private final Runnable next;

    public m(ConsentHelper consentHelper, Activity activity, Runnable next) {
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

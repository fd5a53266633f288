package com.google.android.ump;

/**
 * Stand-in for the User Messaging Platform's ConsentRequestParameters and its Builder. With no
 * consent service to send them to, the parameters carry nothing.
 */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        /**
         * The flag is dropped, unlike the real Builder, which keeps it.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

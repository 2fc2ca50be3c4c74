// Stand-in for the Google consent SDK's ConsentStatus (the SDK is not served here); only what GDPR uses.
package com.google.ads.consent;

public enum ConsentStatus {
    PERSONALIZED,
    NON_PERSONALIZED,
    UNKNOWN
}

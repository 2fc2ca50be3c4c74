// Stand-in for the Google consent SDK's ConsentInfoUpdateListener; only what GDPR uses.
package com.google.ads.consent;

public abstract class ConsentInfoUpdateListener {
    public abstract void onConsentInfoUpdated(ConsentStatus consentStatus);

    public abstract void onFailedToUpdateConsentInfo(String reason);
}

// Stand-in for the Google consent SDK's ConsentInformation: no consent server is asked; the status
// is the one kept in the app's preferences (UNKNOWN until a choice is made on a ConsentForm).
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {

    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent_stand_in", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    void setConsentStatus(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }

    /**
     * Answers at once from the stored status here; the SDK asks Google's consent server and calls
     * the listener later.
     */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        if (publisherIds == null || publisherIds.length == 0) {
            listener.onFailedToUpdateConsentInfo("No publisher id given");
        } else {
            listener.onConsentInfoUpdated(getConsentStatus());
        }
    }
}

/*
 * Reads the user's ad consent status and acts on it in two ways. getBundleAd turns a
 * non-personalized status into an extras bundle for ad requests. updateConsentStatus asks the
 * consent service for a fresh status, using the publisher ID from RemoteConfig. Only when the
 * result is UNKNOWN does it build a GDPRForm, which loads the consent form and shows it once
 * loading finishes. Failures at either step are only logged.
 */
package id.co.jalbevel.bpapps.bpapps.data;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class GDPR {

    /**
     * Any status other than NON_PERSONALIZED, including UNKNOWN, yields an empty bundle, so no npa
     * flag is sent.
     */
    public static Bundle getBundleAd(Activity activity){
        // Ad request extras; "npa" marks non-personalized ads
        Bundle extras = new Bundle();
        if (ConsentInformation.getInstance(activity).getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED)) {
            extras.putString("npa", "1");
        }
        return extras;
    }

    public static void updateConsentStatus(Activity activity){
        // Final copy so the anonymous listener below can capture the activity.
        final Activity act = activity;
        RemoteConfig remoteConfig = new RemoteConfig();
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        // The update call takes an array of publisher IDs; here it holds exactly one.
        String[] publisherId = {remoteConfig.getPublisherId()};
        consentInformation.requestConsentInfoUpdate(publisherId, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                if (consentStatus == ConsentStatus.UNKNOWN) {
                    // PERSONALIZED and NON_PERSONALIZED mean the user has already chosen, so the
                    // form is built and shown only for UNKNOWN.
                    GDPRForm form = new GDPRForm(act);
                    form.displayConsentForm();
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                Log.e("GDPR", errorDescription);
            }
        });
    }

    private static class GDPRForm {
        private Activity activity;
        /**
         * Assigned by displayConsentForm before load starts, and read by the loaded callback to
         * show the form.
         */
        private ConsentForm form;
        private RemoteConfig remoteConfig;

        private GDPRForm(Activity activity) {
            this.activity = activity;
            this.remoteConfig = new RemoteConfig();
        }

        private void displayConsentForm() {
            ConsentForm.Builder builder = new ConsentForm.Builder(
                    activity, getUrlPrivacyPolicy(activity));
            // Both choices are offered; the status the user picks arrives in onConsentFormClosed,
            // which only logs it.
            builder.withPersonalizedAdsOption();
            builder.withNonPersonalizedAdsOption();
            builder.withListener(new ConsentFormListener() {
                @Override
                public void onConsentFormLoaded() {
                    // Consent form loaded successfully.
                    form.show();
                }

                @Override
                public void onConsentFormOpened() {
                    // Consent form was displayed.
                }

                @Override
                public void onConsentFormClosed(
                        ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                    // Consent form was closed.
                    Log.e("GDPR", "Status : " + consentStatus);
                }

                @Override
                public void onConsentFormError(String errorDescription) {
                    // Consent form error.
                    Log.e("GDPR", errorDescription);
                }
            });
            // form must be assigned before load starts, because onConsentFormLoaded calls
            // form.show().
            form = builder.build();
            form.load();
        }

        /**
         * Returns null when the configured string is not a valid URL, after logging the parse
         * message.
         */
        private URL getUrlPrivacyPolicy(Activity activity) {
            URL privacyUrl;
            try {
                privacyUrl = new URL(remoteConfig.getPrivacyPolicyUrl());
            } catch (MalformedURLException e) {
                privacyUrl = null;
                Log.e("GDPR", e.getMessage());
            }
            return privacyUrl;
        }
    }
}

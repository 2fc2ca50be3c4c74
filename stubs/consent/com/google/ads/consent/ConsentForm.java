// Stand-in for the Google consent SDK's ConsentForm: a plain dialog with the ads options the
// builder took and the privacy policy URL; a choice is stored through ConsentInformation.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.net.URL;

public class ConsentForm {

    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Reports loaded, or the missing-URL error, at once in this stub; the SDK's form loads a web
     * page and calls the listener only when that load ends.
     */
    public void load() {
        if (builder.privacyPolicyUrl == null) {
            builder.listener.onConsentFormError("No privacy policy URL");
        } else {
            builder.listener.onConsentFormLoaded();
        }
    }

    /**
     * Shows a plain AlertDialog here, where the SDK shows its own web form in a dialog.
     */
    public void show() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(builder.context)
                .setTitle("Ads consent")
                .setMessage("Privacy policy: " + builder.privacyPolicyUrl)
                .setCancelable(false);
        if (builder.personalized) {
            dialog.setPositiveButton("Personalized ads", choice(ConsentStatus.PERSONALIZED));
        }
        if (builder.nonPersonalized) {
            dialog.setNegativeButton("Non-personalized ads", choice(ConsentStatus.NON_PERSONALIZED));
        }
        dialog.show();
        builder.listener.onConsentFormOpened();
    }

    private DialogInterface.OnClickListener choice(final ConsentStatus status) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                ConsentInformation.getInstance(builder.context).setConsentStatus(status);
                builder.listener.onConsentFormClosed(status, false);
            }
        };
    }

    public static class Builder {
        private final Context context;
        private final URL privacyPolicyUrl;
        private boolean personalized;
        private boolean nonPersonalized;
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyPolicyUrl) {
            this.context = context;
            this.privacyPolicyUrl = privacyPolicyUrl;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}

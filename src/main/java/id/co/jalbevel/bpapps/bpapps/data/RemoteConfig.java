/*
 * Both getters return constants, so every instance gives the same publisher id and privacy policy
 * address.
 */
package id.co.jalbevel.bpapps.bpapps.data;

/**
 * The app's ads settings, read by GDPR.
 */
public class RemoteConfig {

    public String getPublisherId() {
        return "pub-0000000000000000";
    }

    public String getPrivacyPolicyUrl() {
        return "https://backend.example/privacy-policy";
    }
}

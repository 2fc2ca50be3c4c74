/*
 * Checks the app's GDPR helper through the com.google.ads.consent classes: on a fresh Activity,
 * updateConsentStatus must show a dialog naming RemoteConfig's privacy policy URL, the chosen
 * button stores the status, and getBundleAd turns that status into ad request extras.
 */
package id.co.jalbevel.bpapps.bpapps.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GDPRTest {

    private Activity activity;

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Asks for consent as the app does and answers the form with the given button. */
    private AlertDialog askAndChoose(int button) {
        GDPR.updateConsentStatus(activity);
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.getButton(button).performClick();
        // The button's listener stores the choice; idling the main looper runs anything it posted
        // before the caller reads the result.
        shadowOf(Looper.getMainLooper()).idle();
        return form;
    }

    @Test
    public void newInstallIsAskedOnceAndNonPersonalizedSetsNpa() {
        AlertDialog form = askAndChoose(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(form).getMessage().toString().contains(new RemoteConfig().getPrivacyPolicyUrl()));
        assertEquals("1", GDPR.getBundleAd(activity).getString("npa"));

        // reset forgets the dialogs shown so far, so the null below proves the second call showed
        // none once an answer is stored.
        ShadowAlertDialog.reset();
        GDPR.updateConsentStatus(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void unknownAndPersonalizedGiveAnEmptyBundle() {
        // With no answer stored yet, the bundle must already be empty, as it must be after a
        // personalized answer.
        assertTrue(GDPR.getBundleAd(activity).isEmpty());
        askAndChoose(DialogInterface.BUTTON_POSITIVE);
        assertTrue(GDPR.getBundleAd(activity).isEmpty());
    }
}

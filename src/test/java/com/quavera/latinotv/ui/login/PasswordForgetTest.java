/*
 * Drives the password-reset screen against the content server, with the app settings saved before
 * each activity is built. send types an email, clicks send and waits for the resulting dialog. The
 * dialog's contents then tell the outcome: only the confirmation has the bt_getcode button.
 */
package com.quavera.latinotv.ui.login;

import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The password reset against the content server. */
@RunWith(RobolectricTestRunner.class)
public class PasswordForgetTest {

    private PasswordForget activity;

    @Before
    public void open() {
        AccountFixture.settingsSaved();
        activity = Robolectric.buildActivity(PasswordForget.class).setup().get();
    }

    /**
     * Fails the test if no dialog appears within runUntil's wait, and returns whichever dialog
     * showed last.
     */
    private Dialog send(String email) throws Exception {
        activity.binding.emailLayout.getEditText().setText(email);
        activity.binding.sendButton.performClick();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void knownEmailGetsTheConfirmation() throws Exception {
        Dialog dialog = send("demo@example.com");

        // The confirmation offers the way back to sign-in.
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
    }

    @Test
    public void unknownEmailGetsTheErrorAndTheFormAgain() throws Exception {
        Dialog dialog = send("nobody@example.com");

        // Without bt_getcode, this is the error dialog, and the form stays visible for another
        // try.
        assertNull(dialog.findViewById(R.id.bt_getcode));
        assertEquals(View.VISIBLE, activity.binding.formContainer.getVisibility());
    }

    @Test
    public void invalidEmailIsRefusedWithoutARequest() {
        // An address in the wrong format is refused locally: the email layout shows its error and
        // no dialog appears.
        activity.binding.emailLayout.getEditText().setText("not-an-email");
        activity.binding.sendButton.performClick();

        assertEquals(activity.getString(R.string.err_email), String.valueOf(activity.binding.emailLayout.getError()));
        assertNull(ShadowDialog.getLatestDialog());
    }
}

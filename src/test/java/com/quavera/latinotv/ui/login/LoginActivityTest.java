/*
 * Drives the sign-in screen against the content server, with the app settings saved and a fresh
 * activity built before each test. It covers email sign-in with the right password, a wrong
 * password, empty fields, a cancelled and a successful Google sign-in, and skipping. Results are
 * read through next(activity), which the assertions compare to the class name of the activity
 * started next, or to null when none was started. Paths that make a request wait with runUntil,
 * because the answer arrives asynchronously.
 */
package com.quavera.latinotv.ui.login;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.users.UserProfiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen against the content server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Rebuilt before every test, so no state carries over between tests.
     */
    private LoginActivity activity;

    @Before
    public void open() {
        // The settings are saved before the activity is built, so they exist when it starts.
        AccountFixture.settingsSaved();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types both fields through the layouts' EditTexts and clicks login. Any request it makes
     * finishes later.
     */
    private void signIn(String email, String password) {
        activity.binding.emailLayout.getEditText().setText(email);
        activity.binding.passwordLayout.getEditText().setText(password);
        activity.binding.loginButton.performClick();
    }

    @Test
    public void rightPasswordKeepsTheTokenAndOpensTheProfiles() throws Exception {
        signIn("demo@example.com", "demo1234");

        // runUntil returns false if the next screen never starts, which fails the assertion
        // instead of hanging.
        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(UserProfiles.class.getName(), next(activity));
        assertNotNull(activity.configStore.getToken().getAccessToken());
        // The screen finishes after a successful sign-in.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheErrorDialogAndTheFormAgain() throws Exception {
        signIn("demo@example.com", "wrong");

        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The close button marks this as the error dialog.
        assertNotNull(dialog.findViewById(R.id.bt_close));
        assertEquals(android.view.View.VISIBLE, activity.binding.formLayout.getVisibility());
        // A failed sign-in starts no other screen.
        assertNull(next(activity));
    }

    @Test
    public void emptyFieldsAreRefusedWithoutARequest() {
        // Field validation runs synchronously, so nothing is awaited here.
        signIn("", "");

        assertEquals(activity.getString(R.string.err_email), String.valueOf(activity.binding.emailLayout.getError()));
        assertEquals(activity.getString(R.string.err_password), String.valueOf(activity.binding.passwordLayout.getError()));
        assertEquals(android.view.View.VISIBLE, activity.binding.formLayout.getVisibility());
        // No dialog at all shows that the empty form never reached a response.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void googleSignInEndsCancelledOnItsStandIn() {
        activity.binding.googleButton.performClick();
        // The Google button starts an activity for a result. It is answered with RESULT_CANCELED
        // and no data.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);

        // A cancelled Google sign-in leaves a toast and starts nothing.
        assertEquals(activity.getString(R.string.login_google_unavailable), ShadowToast.getTextOfLatestToast());
        assertNull(next(activity));
    }

    @Test
    public void aGoogleAccountSignsInWithItsTokenLikeTheEmailSignIn() throws Exception {
        activity.binding.googleButton.performClick();
        // The sign-in screen's answer: the account that signed in (the build's stand-in only cancels).
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(GoogleSignInAccount.EXTRA, new GoogleSignInAccount("google-id-token-1")));

        // The account's token goes through the same path as the email sign-in: a saved access
        // token and a finished screen.
        assertTrue(runUntil(() -> next(activity) != null));
        assertNotNull(activity.configStore.getToken().getAccessToken());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipGoesOnToTheMainScreen() {
        activity.binding.skipButton.performClick();

        // Skip starts the main screen immediately, without any request.
        assertEquals(BaseActivity.class.getName(), next(activity));
    }
}

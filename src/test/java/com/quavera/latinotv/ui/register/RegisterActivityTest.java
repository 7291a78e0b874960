/*
 * Robolectric tests of the sign-up screen. Before each test the settings are saved and the screen
 * opened, and signUp fills the three fields and clicks the button. Outcomes are read from the next
 * started activity, the latest toast, the form and progress views, and the error sheet. One test
 * calls the registration observer's onError directly, to cover failures the server cannot produce
 * on demand.
 */
package com.quavera.latinotv.ui.register;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import retrofit2.HttpException;
import retrofit2.Response;
import ui.auth.RegistrationObserver;

/** Sign-up against the content server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void open() {
        // Saved settings must exist before the activity is built.
        AccountFixture.settingsSaved();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    private void signUp(String name, String email, String password) {
        activity.binding.nameInput.getEditText().setText(name);
        activity.binding.emailInput.getEditText().setText(email);
        activity.binding.passwordInput.getEditText().setText(password);
        activity.binding.signupButton.performClick();
    }

    @Test
    public void newAccountIsCreatedAndSignedIn() throws Exception {
        // nanoTime makes the email unique per run, so the server never treats it as taken.
        signUp("New User", "new" + System.nanoTime() + "@example.com", "secret12");

        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(RegistrationSucess.class.getName(), next(activity));
        // The repository holds an access token after sign-up, so the new account is also signed
        // in.
        assertNotNull(activity.repository.getToken().getAccessToken());
    }

    @Test
    public void takenEmailIsRefusedWithTheServersMessage() throws Exception {
        // This email already belongs to an account on the server, so registration fails and the
        // server's validation message is shown as a toast.
        signUp("New User", "demo@example.com", "secret12");

        assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        // The form stays visible and no activity starts.
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        assertNull(next(activity));
    }

    /** No connection, or a server error that is not the API's JSON: the form comes back with the error sheet. */
    @Test
    public void aFailureWithoutAServerAnswerRestoresTheForm() {
        // An observer built on the activity receives each failure directly, with no network
        // request made.
        RegistrationObserver observer = new RegistrationObserver(activity);
        // An IOException, and a 500 response with a plain-text body whose HttpException carries no
        // API JSON error.
        Throwable[] failures = {
                new IOException("offline"),
                new HttpException(Response.error(500, ResponseBody.create(MediaType.get("text/plain"), "Internal Server Error")))};
        for (Throwable failure : failures) {
            // As the sign-up click leaves the screen while its request runs.
            activity.binding.formLayout.setVisibility(View.GONE);
            activity.binding.progressBar.setVisibility(View.VISIBLE);

            // onError must restore the form, hide the progress bar and show a sheet that has a
            // close button.
            observer.onError(failure);

            assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
            assertEquals(View.GONE, activity.binding.progressBar.getVisibility());
            Dialog sheet = ShadowDialog.getLatestDialog();
            assertTrue(sheet.isShowing());
            assertNotNull(sheet.findViewById(R.id.bt_close));
            // Dismissing the sheet means the next failure's sheet is checked on its own.
            sheet.dismiss();
        }
        assertNull(next(activity));
    }

    @Test
    public void emptyFormIsRefused() {
        // Empty fields fail validation before any request is made, and the name error is the one
        // shown.
        signUp("", "", "");

        assertEquals(activity.getString(R.string.err_name), String.valueOf(activity.binding.nameInput.getError()));
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        assertNull(next(activity));
    }
}

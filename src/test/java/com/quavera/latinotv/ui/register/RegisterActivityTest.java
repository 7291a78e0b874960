package com.quavera.latinotv.ui.register;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** ACCOUNT-3: sign-up against the content server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    private RegisterActivity activity;

    @Before
    public void open() {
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
        signUp("New User", "new" + System.nanoTime() + "@example.com", "secret12");

        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(RegistrationSucess.class.getName(), next(activity));
        assertNotNull(activity.repository.getToken().getAccessToken());
    }

    @Test
    public void takenEmailIsRefusedWithTheServersMessage() throws Exception {
        signUp("New User", "demo@example.com", "secret12");

        assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        assertNull(next(activity));
    }

    @Test
    public void emptyFormIsRefused() {
        signUp("", "", "");

        assertEquals(activity.getString(R.string.err_name), String.valueOf(activity.binding.nameInput.getError()));
        assertEquals(View.VISIBLE, activity.binding.formLayout.getVisibility());
        assertNull(next(activity));
    }
}

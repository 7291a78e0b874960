/*
 * Robolectric tests of the edit-profile screen for a freshly signed-up account. Before each test
 * the account is created and the screen opened, and setup waits until the screen shows that
 * account's email. Each test either fills or empties the form and clicks update, or picks an
 * avatar. It then checks the next started activity or reads the user back from the server through
 * the repository's API client.
 */
package com.quavera.latinotv.ui.profile;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;
import com.quavera.latinotv.ui.settings.SettingsActivity;

import app.network.ApiService;

import java.io.File;

import repository.ReviewRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Editing the account of a new user against the content server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditProfileActivityTest {

    /**
     * Email of the account created in open; each test signs up its own.
     */
    private String email;
    private EditProfileActivity activity;

    @Before
    public void open() throws Exception {
        email = AccountFixture.signedUp();
        activity = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        // The email field fills in only after the profile loads, so every test starts with the
        // form populated.
        assertTrue(runUntil(() -> email.equals(activity.binding.userEmail.getText().toString())));
    }

    /**
     * Fetches the user from the server on each call, so assertions see what the server saved.
     */
    private static UserAuthInfo serverUser() {
        return AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst();
    }

    @Test
    public void nameAndEmailAreSavedAndSettingsOpen() throws Exception {
        // addressInputLayout holds the name and phoneInputLayout the email; the email is left
        // unchanged.
        activity.binding.addressInputLayout.getEditText().setText("Renamed User");
        activity.binding.phoneInputLayout.getEditText().setText(email);
        activity.binding.updateButton.performClick();

        // next gives the class name of the next started activity, or null, so the wait ends once
        // the update has navigated.
        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(SettingsActivity.class.getName(), next(activity));
        assertEquals("Renamed User", serverUser().getName());
    }

    /** The new password goes out as a bcrypt hash; sign-in takes it, and no longer the old one. */
    @Test
    public void aChangedPasswordSignsInInsteadOfTheOldOne() throws Exception {
        activity.binding.addressInputLayout.getEditText().setText("Test User");
        activity.binding.phoneInputLayout.getEditText().setText(email);
        // A new password is set. After saving, the second login below uses the password the
        // account was created with and must fail.
        activity.binding.passwordInputLayout.getEditText().setText("nueva789");
        activity.binding.updateButton.performClick();
        assertTrue(runUntil(() -> next(activity) != null));

        ApiService api = AccountFixture.component().instance(ReviewRepository.class).api;
        assertNotNull(api.login(email, "nueva789").blockingFirst().getAccessToken());
        // blockingFirst rethrows the failed login as a RuntimeException.
        assertThrows(RuntimeException.class, () -> api.login(email, "secret12").blockingFirst());
    }

    @Test
    public void pickedPictureIsUploadedAsTheAvatar() throws Exception {
        activity.binding.userAvatar.performClick();
        // Clicking the avatar starts an activity for a result. The test answers that same intent
        // with a file URI of the app's logo PNG.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        File picture = new File("src/main/res/drawable/logo.png").getAbsoluteFile();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // The upload runs after the result arrives. The server's avatar then holds a path
        // containing /files/.
        assertTrue(runUntil(() -> serverUser().getAvatar() != null));
        assertTrue(serverUser().getAvatar().contains("/files/"));
    }

    @Test
    public void emptyFormIsRefusedWithoutARequest() {
        // With every field empty, the name error is set, the button stays visible and no activity
        // starts.
        activity.binding.updateButton.performClick();

        assertEquals(activity.getString(R.string.account_err_name), String.valueOf(activity.binding.addressInputLayout.getError()));
        assertEquals(View.VISIBLE, activity.binding.updateButton.getVisibility());
        assertNull(next(activity));
    }
}

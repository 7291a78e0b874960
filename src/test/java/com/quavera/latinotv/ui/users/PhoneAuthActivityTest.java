/*
 * Checks the phone verification screen for an account that AccountFixture has just signed up,
 * which the server still reports as unverified. open stores the server's copy of that user in
 * ApiConfig before the activity is built. The tests either drive the send and verify buttons or
 * pass a user straight to PhoneAuthObserver to follow the path after a phone sign-in. serverUser
 * then reads the verified flag back from the server.
 */
package com.quavera.latinotv.ui.users;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.auth.UserAuthInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import repository.ReviewRepository;
import settings.ApiConfig;
import ui.auth.flow.PhoneAuthObserver;

/** Phone verification of a new (unverified) account, on the Firebase stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneAuthActivityTest {

    private PhoneAuthActivity activity;

    @Before
    public void open() {
        AccountFixture.signedUp();
        UserAuthInfo user = AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst();
        // The account as the main screen keeps it (its id is sent with the phone update).
        AccountFixture.component().instance(ApiConfig.class).saveUser(user);
        activity = Robolectric.buildActivity(PhoneAuthActivity.class).setup().get();
    }

    /**
     * Each call makes a new GET, so the assertions see the server's state rather than the copy
     * saved in open.
     */
    private static UserAuthInfo serverUser() {
        return AccountFixture.component().instance(ReviewRepository.class).api.getUser().blockingFirst();
    }

    @Test
    public void theCodeIsSentButATypedCodeDoesNotSignIn() throws Exception {
        activity.binding.countryCode.setText("+52");
        activity.binding.phoneNumber.setText("5512345678");
        activity.binding.sendButton.performClick();
        // verificationId becomes non-null once sending the code has gone through; the typed code
        // is entered only after that.
        assertTrue(runUntil(() -> activity.verificationId != null));
        activity.binding.phoneInput.setText("123456");
        activity.binding.verifyButton.performClick();

        // The made-up code 123456 fails: the sign-in-failed toast shows, no screen opens and the
        // server keeps verified at 0.
        assertTrue(runUntil(() -> activity.getString(R.string.account_sign_in_failed).equals(ShadowToast.getTextOfLatestToast())));
        assertNull(next(activity));
        assertEquals(0, serverUser().getVerified());
    }

    @Test
    public void emptyNumberIsRefusedWithoutARequest() {
        activity.binding.sendButton.performClick();

        // Checked at once, without waiting, so the empty number is refused during the click
        // itself, before any request.
        assertEquals("Please complete the 9 digits numbers", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void afterAPhoneSignInTheAccountIsMarkedVerifiedAndTheProfilesOpen() throws Exception {
        // What the code does once Firebase has signed the phone in (onSignInComplete): GET user,
        // then the server's phone update for an unverified account.
        new PhoneAuthObserver(activity).onNext(serverUser());

        // Waits for any started activity, then checks that it is the profile picker and that the
        // server now has verified at 1.
        assertTrue(runUntil(() -> next(activity) != null));
        assertEquals(UserProfiles.class.getName(), next(activity));
        assertEquals(1, serverUser().getVerified());
    }
}

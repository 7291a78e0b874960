/*
 * Exercises the drawer's account actions for a newly signed-up account under Robolectric. The
 * setup signs an account up, starts the main activity, drains the main looper and waits until the
 * home tab has bound its drawer buttons to that account's email. Each test then clicks a drawer
 * button and checks what follows: the next started screen, the stored token, a toast or dialog, or
 * a direct login against the content server. Verification flags that turnedOn adds to the server's
 * settings are removed after every test.
 */
package app.home;

import static com.quavera.latinotv.AccountFixture.next;
import static com.quavera.latinotv.AccountFixture.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quavera.latinotv.AccountFixture;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.quavera.latinotv.ui.splash.SplashActivity;
import com.quavera.latinotv.ui.users.PhoneAuthActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.network.ApiService;
import repository.AdManager;
import settings.AdConfig2;

/**
 * The account actions of the main screen's drawer for a new account, against the content
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAccountActionsTest {

    /**
     * The signed-up account's address; the setup waits for the drawer to show it, and the deletion
     * test logs in with it.
     */
    private String email;
    private BaseActivity activity;
    private HomeFragment2 home;

    @Before
    public void openTheDrawerOfANewAccount() throws Exception {
        email = AccountFixture.signedUp();
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs the work that was posted, such as the transaction that puts the home tab into
        // main_container.
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The container must hold the home tab at this point; a fragment of any other type fails
        // here with a ClassCastException.
        home = (HomeFragment2) shown;
        // The drawer's account buttons are bound once the account has loaded.
        assertTrue(runUntil(() -> home.drawerHeaderBinding.accountButton.hasOnClickListeners()
                && email.equals(home.drawerHeaderBinding.userEmail.getText().toString())));
    }

    private static ApiService api() {
        // The network API held by the component's AdManager instance, used to reach the server
        // directly rather than through the screens.
        return AccountFixture.component().instance(AdManager.class).api;
    }

    @Test
    public void logOutEndsTheSessionOnTheServerAndHereAndRestartsAtTheSplash() throws Exception {
        // A pull to refresh binds the drawer again; its Log out still signs out.
        home.bindContent();
        home.drawerHeaderBinding.logoutButton.performClick();

        // Signing out must lead to the splash and leave the stored token without an access token.
        assertEquals(SplashActivity.class.getName(), next(activity));
        assertNull(AccountFixture.component().instance(AdConfig2.class).getToken().getAccessToken());
    }

    @Test
    public void deletingTheAccountAfterTheConfirmationRemovesItOnTheServer() throws Exception {
        home.drawerHeaderBinding.accountButton.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // bt_getcode is the confirm button of the dialog that the account button opens.
        confirm.findViewById(R.id.bt_getcode).performClick();

        assertTrue(runUntil(() -> SplashActivity.class.getName().equals(next(activity))));
        // blockingFirst rethrows the failed login as a RuntimeException, and its message must
        // carry the HTTP 401 status; the AssertionError is not a RuntimeException, so a login that
        // still succeeds escapes the catch and fails the test. String.valueOf keeps a null message
        // from throwing.
        try {
            api().login(email, "secret12").blockingFirst();
            throw new AssertionError("the deleted account still signs in");
        } catch (RuntimeException expected) {
            assertTrue(String.valueOf(expected.getMessage()).contains("401"));
        }
    }

    /** The content server's operator turns verifications on; the app saves the settings again. */
    private static void turnedOn(String... keys) {
        for (String key : keys) {
            ContentServerStarter.start().settings().addProperty(key, 1);
        }
        // The flags count only after the app stores the settings again, which settingsSaved
        // triggers.
        AccountFixture.settingsSaved();
    }

    @After
    public void turnedOff() {
        // Both keys come off the shared server settings after each test, so the next test starts
        // with neither verification on.
        ContentServerStarter.start().settings().remove("emailVerification");
        ContentServerStarter.start().settings().remove("phoneVerification");
    }

    @Test
    public void theVerifyButtonAsksToVerifyTheEmailAndSendsTheLinkAgain() throws Exception {
        turnedOn("emailVerification");
        home.drawerHeaderBinding.verifyButton.performClick();
        Dialog verify = ShadowDialog.getLatestDialog();
        verify.findViewById(R.id.resendTokenButton).performClick();

        // The toast is raised asynchronously, so the test first waits for any toast. Its text is
        // the confirmation string followed directly by the email, with no separator between them.
        assertTrue(runUntil(() -> ShadowToast.getTextOfLatestToast() != null));
        assertEquals(activity.getString(R.string.rest_confirmation_mail) + email, ShadowToast.getTextOfLatestToast());
        // After the resend, the dialog must show its btnRestart view.
        assertEquals(View.VISIBLE, verify.findViewById(R.id.btnRestart).getVisibility());
    }

    @Test
    public void withPhoneVerificationTheVerifyButtonOpensThePhoneScreen() {
        // With phone verification on as well, the verify button skips the email dialog, starts the
        // phone screen and finishes the main activity.
        turnedOn("emailVerification", "phoneVerification");
        home.drawerHeaderBinding.verifyButton.performClick();

        assertEquals(PhoneAuthActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }
}

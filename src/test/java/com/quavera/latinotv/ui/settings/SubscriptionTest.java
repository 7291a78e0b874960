/*
 * Runs the settings screen's subscription features as the demo account against the shared content
 * server. Each test starts signed in through SignIn.demo and changes the server's account record
 * directly through account(). @After resets that record to premium 0 with no expiry date, so later
 * tests start from a free plan. settings waits for the plan name to show, applyCoupon fills in and
 * submits the coupon dialog, and until waits for each outcome.
 */
package com.quavera.latinotv.ui.settings;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.search.SignIn;
import com.quavera.latinotv.ui.splash.SplashActivity;

import java.time.LocalDate;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The subscription on the settings screen: coupons, the plan shown, cancel, and an ended one. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    /**
     * The returned JsonObject is edited in place, and the screen reads those edits afterwards, as
     * the ended-subscription test relies on.
     */
    static JsonObject account() {
        return ContentServerStarter.start().account("demo@example.com");
    }

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void signed() {
        // The host signing goes in first; demo then saves the server settings, the session and the
        // account.
        com.quavera.latinotv.HostSigning.install();
        SignIn.demo();
    }

    @After
    public void free() {
        // Undoing the premium flag and the expiry keeps a coupon or an ended plan from leaking
        // into the next test, since the server outlives each test.
        account().addProperty("premium", 0);
        account().remove("expiryDate");
    }


    static SettingsActivity settings() throws InterruptedException {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The plan name shows only once the account has loaded, so its visibility marks the screen
        // as ready.
        until(() -> activity.binding.planName.getVisibility() == View.VISIBLE);
        return activity;
    }

    static void applyCoupon(SettingsActivity activity, String code) {
        activity.binding.coupon.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_post)).setText(code);
        // The code goes into et_post of the newest dialog before apply is clicked; the result
        // comes back later, as a toast or a plan change.
        dialog.findViewById(R.id.applyCouponButton).performClick();
    }

    @Test
    public void wrongCouponIsRefused() throws InterruptedException {
        SettingsActivity activity = settings();
        applyCoupon(activity, "WRONG123");
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The coupon could not be applied", ShadowToast.getTextOfLatestToast());
        // After the refusal the plan still reads the free label.
        assertEquals(activity.getString(R.string.free), activity.binding.planName.getText().toString());
    }

    @Test
    public void couponGivesThePlanAndCancelEndsIt() throws InterruptedException {
        SettingsActivity activity = settings();
        applyCoupon(activity, "LATINO30");
        // contentEquals compares with the CharSequence directly, so the wait ends as soon as the
        // plan reads "Mensual".
        until(() -> "Mensual".contentEquals(activity.binding.planName.getText()));
        assertEquals(View.VISIBLE, activity.binding.manageSubscription.getVisibility());

        activity.binding.manageSubscription.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_getcode).performClick();
        // Cancel has to both reset premium on the server and queue a restart; peek leaves the
        // intent in place for the next line to take.
        until(() -> account().get("premium").getAsInt() == 0 && shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void endedSubscriptionReturnsToTheSplash() throws InterruptedException {
        account().addProperty("premium", 1);
        account().addProperty("planName", "Mensual");
        // The expiry is yesterday, taken from today's date, so it is always in the past when the
        // test runs.
        account().addProperty("expiryDate", LocalDate.now().minusDays(1).toString());
        // The screen is built directly, not through settings(), because it is expected to finish
        // instead of showing the plan.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        until(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("You Subscription has ended !", ShadowToast.getTextOfLatestToast());
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}

/*
 * Drives the plan payment screens under Robolectric against the local content server, with the
 * demo account signed in before each test. pay() opens Payment for the monthly plan, fills the
 * three card fields and taps pay; the tests then check the toast or dialog and the account's
 * premium flag on the server. The static paidForTests switches on Stripe and PayPalCheckout decide
 * whether a payment succeeds. unpaid() turns both off and cancels the subscription after each
 * test, so the next one starts from a free account.
 */
package com.quavera.latinotv.ui.payment;

import static com.quavera.latinotv.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quavera.latinotv.ContentServerStarter;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.model.plans.Plan;
import com.quavera.latinotv.ui.search.SignIn;
import com.stripe.android.Stripe;


import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.injection.AppComponent;
import repository.AdManager;

/** The card payment of a plan (paymentMethod "All"): unpaid on the Stripe stand-in, and paid in a test. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    /**
     * The plan as JSON, which Gson turns into the Plan sent as the "payment" extra; price and
     * duration are strings here.
     */
    static final String MONTHLY = "{\"id\":1,\"name\":\"Mensual\",\"price\":\"4.99\",\"currency\":\"USD\","
            + "\"duration\":\"30\",\"key\":\"plan_monthly\"}";

    @BeforeClass
    public static void server() {
        ContentServerStarter.start();
    }

    @Before
    public void signed() {
        com.quavera.latinotv.HostSigning.install();
        SignIn.demo();
    }

    @After
    public void unpaid() {
        Stripe.paidForTests = false;
        com.paypal.checkout.PayPalCheckout.paidForTests = false;
        // The account goes back to free for the other tests.
        api().cancelSubscription().onErrorResumeNext(e -> io.reactivex.rxjava3.core.Observable.empty()).blockingSubscribe();
    }

    static app.network.ApiService api() {
        // The API service is taken from the AdManager instance the component provides.
        return new AppComponent((android.app.Application) RuntimeEnvironment.getApplication())
                .instance(AdManager.class).api;
    }


    /** The payment screen of the monthly plan, a complete card entered, pay tapped. */
    static Payment pay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment.class)
                .putExtra("payment", new Gson().fromJson(MONTHLY, Plan.class));
        Payment payment = Robolectric.buildActivity(Payment.class, intent).setup().get();
        // The card widget is read as a LinearLayout whose first three children are the number, the
        // expiry and the CVC fields, in that order.
        LinearLayout card = payment.binding.cardInputWidget;
        ((EditText) card.getChildAt(0)).setText("4242424242424242");
        ((EditText) card.getChildAt(1)).setText("12/40");
        ((EditText) card.getChildAt(2)).setText("123");
        payment.binding.payButton.performClick();
        return payment;
    }

    @Test
    public void cardIsRefusedUnpaid() throws InterruptedException {
        pay();
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The refused card gives an error toast, and the server still reports the account as free
        // (premium 0).
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error : "));
        assertEquals(0, api().getUser().blockingFirst().getPremium());
    }

    @Test
    public void paidCardUploadsThePurchaseAndShowsSuccess() throws InterruptedException {
        Stripe.paidForTests = true;
        pay();
        // A paid card shows the success dialog, recognised by its start-watching button, and the
        // server reports premium 1.
        until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog.findViewById(R.id.btn_start_watching));
        assertEquals(1, api().getUser().blockingFirst().getPremium());
    }

    @Test
    public void paidPaypalCheckoutIsUploadedAndRestarts() throws InterruptedException {
        com.paypal.checkout.PayPalCheckout.paidForTests = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentPaypal.class)
                .putExtra("payment", new Gson().fromJson(MONTHLY, Plan.class));
        PaymentPaypal paypal = Robolectric.buildActivity(PaymentPaypal.class, intent).setup().get();
        // After a paid checkout the screen starts SplashActivity. peek is awaited first, because
        // get pops the intent.
        until(() -> shadowOf(paypal).peekNextStartedActivity() != null);
        assertEquals(com.quavera.latinotv.ui.splash.SplashActivity.class.getName(),
                shadowOf(paypal).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, api().getUser().blockingFirst().getPremium());
    }

    @Test
    public void aResultWithoutAStripeKeyDoesNotCrash() {
        JsonObject settings = ContentServerStarter.start().settings();
        // remove returns the old value so that finally can put it back. SignIn.demo is rerun so
        // that the app saves settings without the key.
        JsonElement key = settings.remove("stripePublishableKey");
        try {
            SignIn.demo();
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), Payment.class)
                    .putExtra("payment", new Gson().fromJson(MONTHLY, Plan.class));
            Payment payment = Robolectric.buildActivity(Payment.class, intent).setup().get();

            // onActivityResult is called directly with RESULT_OK and an empty intent; with no key
            // no payment helper is created, and the call must return without throwing.
            payment.onActivityResult(1, Activity.RESULT_OK, new Intent());

            assertNull(payment.getPaymentHelper());
        } finally {
            settings.add("stripePublishableKey", key);
        }
    }
}

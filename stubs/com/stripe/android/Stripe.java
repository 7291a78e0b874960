// Stand-in for Stripe Android SDK: Stripe, the client the card payment screens use (through the
// app's payments.PaymentHelper) to turn an entered card into a PaymentMethod and to read a payment
// attempt's result. No Stripe service is reached: making a payment method always fails with a
// StripeException, and a payment result handed back is a Canceled payment. Callbacks run on the
// main thread, as the SDK runs them. Only test code may set paidForTests, to try the app's paid
// branch: then a complete card gives a PaymentMethod with a made-up id.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

public class Stripe {

    /** The request code of a payment confirmation's result. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    /** Set by tests alone (never by the app): card payments succeed. */
    public static boolean paidForTests;

    private final String publishableKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    /** Ends with callback.onError: this build makes no payment method (unless a test set paid). */
    public void createPaymentMethod(PaymentMethodCreateParams params,
            final ApiResultCallback<PaymentMethod> callback) {
        if (paidForTests) {
            final PaymentMethod method = new PaymentMethod("pm_test_" + System.nanoTime());
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(method);
                }
            });
            return;
        }
        final StripeException error = new StripeException(
                "Card payments are not available: this build reaches no Stripe service");
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(error);
            }
        });
    }

    /** Whether an activity result is a payment confirmation's result. */
    public boolean isPaymentResult(int requestCode, Intent data) {
        return requestCode == PAYMENT_REQUEST_CODE && data != null;
    }

    /**
     * Hands a payment confirmation's result to the callback as a Canceled payment; false (and no
     * call) when the result is not one.
     */
    public boolean onPaymentResult(int requestCode, Intent data,
            final ApiResultCallback<PaymentIntentResult> callback) {
        if (!isPaymentResult(requestCode, data)) {
            return false;
        }
        final PaymentIntentResult result =
                new PaymentIntentResult(new PaymentIntent(StripeIntent.Status.Canceled));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(result);
            }
        });
        return true;
    }
}

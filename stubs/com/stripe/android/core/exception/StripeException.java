// Stand-in for Stripe Android SDK: StripeException, the error a Stripe call ends with. The app's
// payment callbacks show its message. In this build every card payment ends with one.
package com.stripe.android.core.exception;

public class StripeException extends Exception {

    public StripeException(String message) {
        super(message);
    }
}

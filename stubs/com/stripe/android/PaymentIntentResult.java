// Stand-in for Stripe Android SDK: PaymentIntentResult, how a payment attempt came back to the
// app's screen: the PaymentIntent with its final status.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;
import com.stripe.android.model.PaymentIntent;

public final class PaymentIntentResult implements StripeModel {

    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}

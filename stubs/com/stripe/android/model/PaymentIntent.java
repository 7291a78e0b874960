// Stand-in for Stripe Android SDK: PaymentIntent, one payment attempt on Stripe, as far as the app
// reads it: its status.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public final class PaymentIntent implements StripeIntent, StripeModel {

    private final Status status;

    public PaymentIntent(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}

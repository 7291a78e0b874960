// Stand-in for Stripe Android SDK: StripeIntent, a payment (or setup) attempt on Stripe, and its
// Status. The payment screens act on Succeeded and RequiresPaymentMethod; a cancelled attempt is
// Canceled.
package com.stripe.android.model;

public interface StripeIntent {

    Status getStatus();

    enum Status {
        Canceled,
        RequiresPaymentMethod,
        Succeeded
    }
}

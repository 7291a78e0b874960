// Stand-in for Stripe Android SDK: PaymentMethod, a card saved on Stripe for paying. The app sends
// its id (b, the SDK's hidden name) to its server as the payment. This build never makes one: card
// payments end failed.
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public final class PaymentMethod implements StripeModel {

    /** The payment method's id. */
    public final String b;

    public PaymentMethod(String id) {
        this.b = id;
    }
}

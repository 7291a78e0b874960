// Stand-in for Stripe Android SDK: PaymentMethodCreateParams, the card a buyer entered, ready to
// become a PaymentMethod. Only the last four digits and the expiry are kept: this build sends no
// card anywhere.
package com.stripe.android.model;

public final class PaymentMethodCreateParams {

    public final String last4;
    public final int expiryMonth;
    public final int expiryYear;

    public PaymentMethodCreateParams(String last4, int expiryMonth, int expiryYear) {
        this.last4 = last4;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
    }
}

// Stand-in for Stripe Android SDK: PaymentSelection, the payment option a buyer picked on a
// payment sheet. The app only passes it on (km.a0_2).
package com.stripe.android.paymentsheet.model;

public abstract class PaymentSelection {
}

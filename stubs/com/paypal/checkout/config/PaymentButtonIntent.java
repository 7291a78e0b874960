// Stand-in for PayPal Native Checkout SDK: PaymentButtonIntent, what an approved order is for.
// The app only uses CAPTURE.
package com.paypal.checkout.config;

public enum PaymentButtonIntent {
    CAPTURE
}

// Stand-in for PayPal Native Checkout SDK: PayPalCheckout, the SDK's entry point. The payment
// screens hand it their CheckoutConfig; it keeps it for the PaymentButton. No PayPal service is
// reached: every checkout a PaymentButton starts ends cancelled. Only test code may set
// paidForTests, to try the app's paid branch: then the buyer approves and the capture completes.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {

    private static volatile CheckoutConfig config;

    /** Set by tests alone (never by the app): checkouts are approved and captured. */
    public static boolean paidForTests;

    private PayPalCheckout() {
    }

    public static void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    /** The configuration set last; null before setConfig. */
    public static CheckoutConfig getConfig() {
        return config;
    }
}

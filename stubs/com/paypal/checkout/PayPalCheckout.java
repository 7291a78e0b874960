// Stand-in for PayPal Native Checkout SDK: PayPalCheckout, the SDK's entry point. The payment
// screens hand it their CheckoutConfig; it keeps it for the PaymentButton. No PayPal service is
// reached: every checkout a PaymentButton starts ends cancelled.
package com.paypal.checkout;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {

    private static volatile CheckoutConfig config;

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

// Stand-in for PayPal Native Checkout SDK: Environment, the PayPal environment a checkout runs
// against. The app only uses LIVE; no environment is reached in this build.
package com.paypal.checkout.config;

public enum Environment {
    LIVE
}

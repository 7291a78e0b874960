// Stand-in for Stripe Android SDK: the payment launcher factory (shrinker name h_2) over its
// inputs (i_2), which the app's DI graph (app.di.CustomerSheetComponent) hands to the customer
// sheet. It only keeps them; no payment is launched in this build.
package com.stripe.android.payments.paymentlauncher;

public final class h_2 {

    public final i_2 inputs;

    public h_2(i_2 inputs) {
        this.inputs = inputs;
    }
}

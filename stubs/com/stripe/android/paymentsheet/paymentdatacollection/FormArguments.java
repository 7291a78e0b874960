// Stand-in for Stripe Android SDK: FormArguments, what a payment-method form is built from. The
// app only passes it on (app.di.CustomerSheetBuilder, FormArgumentsFactory).
package com.stripe.android.paymentsheet.paymentdatacollection;

public final class FormArguments {
}

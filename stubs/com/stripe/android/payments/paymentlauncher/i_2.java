// Stand-in for Stripe Android SDK: the payment launcher's factory inputs (shrinker name i_2): the
// source of the logging flag and of the product usage tags (the app's DI graph,
// app.di.CustomerSheetComponent, gives false and {"CustomerSheet"}). It only keeps them.
package com.stripe.android.payments.paymentlauncher;

import java.util.Set;

import javax.inject.Provider;

public final class i_2 {

    public final Provider<Boolean> enableLoggingProvider;
    public final Provider<Set<String>> productUsageProvider;

    public i_2(Provider<Boolean> enableLoggingProvider,
            Provider<Set<String>> productUsageProvider) {
        this.enableLoggingProvider = enableLoggingProvider;
        this.productUsageProvider = productUsageProvider;
    }
}

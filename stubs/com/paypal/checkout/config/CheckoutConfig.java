// Stand-in for PayPal Native Checkout SDK: CheckoutConfig, the settings a checkout runs with (the
// app's PayPal client id, environment, currency, button action and intent, SDK settings and the
// return URL). It only holds them.
package com.paypal.checkout.config;

import android.app.Application;

import com.paypal.checkout.createorder.CurrencyCode;
import com.paypal.checkout.createorder.UserAction;

public final class CheckoutConfig {

    public final Application application;
    public final String clientId;
    public final Environment environment;
    public final CurrencyCode currencyCode;
    public final UserAction userAction;
    public final PaymentButtonIntent paymentButtonIntent;
    public final SettingsConfig settingsConfig;
    public final String returnUrl;

    public CheckoutConfig(Application application, String clientId, Environment environment,
            CurrencyCode currencyCode, UserAction userAction,
            PaymentButtonIntent paymentButtonIntent, SettingsConfig settingsConfig,
            String returnUrl) {
        this.application = application;
        this.clientId = clientId;
        this.environment = environment;
        this.currencyCode = currencyCode;
        this.userAction = userAction;
        this.paymentButtonIntent = paymentButtonIntent;
        this.settingsConfig = settingsConfig;
        this.returnUrl = returnUrl;
    }
}

// Stand-in for PayPal Native Checkout SDK: SettingsConfig, the SDK's own settings (logging, and
// whether checkout runs in a web page instead of the native pay sheet). It only holds them.
package com.paypal.checkout.config;

public final class SettingsConfig {

    public final boolean loggingEnabled;
    public final boolean showWebCheckout;

    public SettingsConfig(boolean loggingEnabled, boolean showWebCheckout) {
        this.loggingEnabled = loggingEnabled;
        this.showWebCheckout = showWebCheckout;
    }
}

// Stand-in for Stripe Android SDK: CustomerSheet, the sheet where a customer manages saved
// payment methods. The app's DI graph (app.di.CustomerSheetComponent) takes its Configuration;
// nothing opens a sheet in this build.
package com.stripe.android.customersheet;

public final class CustomerSheet {

    private CustomerSheet() {
    }

    /** How a customer sheet looks: the merchant name it shows. */
    public static final class Configuration {

        public final String merchantDisplayName;

        public Configuration(String merchantDisplayName) {
            this.merchantDisplayName = merchantDisplayName;
        }
    }
}

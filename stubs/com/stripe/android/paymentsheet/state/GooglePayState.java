// Stand-in for Stripe Android SDK: GooglePayState, whether Google Pay can be offered. The app
// (km.a0_2) shows Google Pay only for Available; this build has no Google Pay, NotAvailable.
package com.stripe.android.paymentsheet.state;

public abstract class GooglePayState {

    private GooglePayState() {
    }

    public static final class Available extends GooglePayState {
        public static final Available INSTANCE = new Available();

        private Available() {
        }
    }

    public static final class NotAvailable extends GooglePayState {
        public static final NotAvailable INSTANCE = new NotAvailable();

        private NotAvailable() {
        }
    }
}

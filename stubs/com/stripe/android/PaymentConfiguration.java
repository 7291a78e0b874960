// Stand-in for Stripe's com.stripe.android.PaymentConfiguration: the publishable key (and the
// optional connected account id) the payment screens set with init(). As in Stripe, init() keeps
// the instance and saves it in the "PaymentConfiguration" preferences, from which a later process
// can read it back (b_2 = the Store, its field a = the preferences). No payment is made with it.
package com.stripe.android;

import android.content.Context;
import android.content.SharedPreferences;

public final class PaymentConfiguration {

    /** The configuration set by init(), or rebuilt from the Store; null before either. */
    public static PaymentConfiguration d;

    private final String publishableKey;
    /**
     * The connected account id; may be null. c is the SDK's hidden name for it, which
     * app.di.LazyProviderCallback reads.
     */
    public final String c;

    public PaymentConfiguration(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.c = stripeAccountId;
    }

    public String getPublishableKey() {
        return publishableKey;
    }

    public String getStripeAccountId() {
        return c;
    }

    /** Sets the app's configuration and saves it for later reads. */
    public static void init(Context context, String publishableKey) {
        init(context, publishableKey, null);
    }

    public static void init(Context context, String publishableKey, String stripeAccountId) {
        d = new PaymentConfiguration(publishableKey, stripeAccountId);
        new b_2(context).a.edit()
                .putString("key_publishable_key", publishableKey)
                .putString("key_account_id", stripeAccountId)
                .apply();
    }

    /** Where the configuration is saved: the private "PaymentConfiguration" preferences (a). */
    public static final class b_2 {

        public final SharedPreferences a;

        public b_2(Context context) {
            a = context.getApplicationContext().getSharedPreferences("PaymentConfiguration", Context.MODE_PRIVATE);
        }
    }
}

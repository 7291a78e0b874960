// Stand-in for Stripe Android SDK: StripeModel, the common type of what the Stripe API returns
// (payment methods, payment results, bank statuses...). The app's payment callbacks receive it.
package com.stripe.android.core.model;

public interface StripeModel {
}

// Stand-in for Stripe Android SDK: an action of the customer sheet's screen (shrinker name k_2),
// which the sheet's parts (app.sheet) pass to their result callback. The app only passes it on.
package com.stripe.android.customersheet;

public abstract class k_2 {
}

// Stand-in for PayPal Native Checkout SDK: PayPalBillingAgreementsToggle, the billing-agreement
// switch. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalBillingAgreementsToggle extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    public PayPalBillingAgreementsToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalBillingAgreementsToggle view, boolean value) {
        view.lastValue = value;
    }
}

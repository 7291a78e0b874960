// Stand-in for PayPal Native Checkout SDK: PayPalBillingAgreementsTermsBodyView, the body of the
// billing-agreement terms. The pay sheet never opens in this build (a PayPal checkout ends
// cancelled before it), so nothing draws this view; its hooks keep what they are handed, which
// is all a caller can observe. The one-letter statics keep the SDK's hidden names because the
// app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsState;

public class PayPalBillingAgreementsTermsBodyView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalBillingAgreementsTermsBodyView(Context context) {
        super(context);
    }

    public PayPalBillingAgreementsTermsBodyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalBillingAgreementsTermsBodyView view, BaTermsState value) {
        view.lastValue = value;
    }
}

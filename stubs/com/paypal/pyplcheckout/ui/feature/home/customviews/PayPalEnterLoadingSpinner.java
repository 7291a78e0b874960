// Stand-in for PayPal Native Checkout SDK: PayPalEnterLoadingSpinner, the spinner shown while
// the pay sheet opens. The pay sheet never opens in this build (a PayPal checkout ends cancelled
// before it), so nothing draws this view; its hooks keep what they are handed, which is all a
// caller can observe. The one-letter statics keep the SDK's hidden names because the app's
// merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalEnterLoadingSpinner extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** Stand-in for a phase of the spinner's loading text; the app only casts to it. */
    public static class LoadingTextPhases {
    }

    public PayPalEnterLoadingSpinner(Context context) {
        super(context);
    }

    public PayPalEnterLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalEnterLoadingSpinner view, boolean value) {
        view.lastValue = value;
    }

    public static void b(PayPalEnterLoadingSpinner view, LoadingTextPhases value) {
        view.lastValue = value;
    }
}

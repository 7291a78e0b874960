// Stand-in for PayPal Native Checkout SDK: PayPalConversionRateInfoView, the currency
// conversion-rate row. The pay sheet never opens in this build (a PayPal checkout ends cancelled
// before it), so nothing draws this view; its hooks keep what they are handed, which is all a
// caller can observe. The one-letter statics keep the SDK's hidden names because the app's
// merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalConversionRateInfoView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalConversionRateInfoView(Context context) {
        super(context);
    }

    public PayPalConversionRateInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }

    public static void b(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }

    public static void c(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }

    public static void d(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }

    public static void e(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }

    public static void f(PayPalConversionRateInfoView view, String value) {
        view.lastValue = value;
    }
}

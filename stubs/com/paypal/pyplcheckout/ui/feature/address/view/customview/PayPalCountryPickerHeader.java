// Stand-in for PayPal Native Checkout SDK: PayPalCountryPickerHeader, the header of the country
// picker. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalCountryPickerHeader extends FrameLayout {

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public PayPalCountryPickerHeader(Context context) {
        super(context);
    }

    public PayPalCountryPickerHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalCountryPickerHeader view, View clicked) {
        view.lastClicked = clicked;
    }
}

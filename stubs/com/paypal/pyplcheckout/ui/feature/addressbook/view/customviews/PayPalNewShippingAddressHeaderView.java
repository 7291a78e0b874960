// Stand-in for PayPal Native Checkout SDK: PayPalNewShippingAddressHeaderView, the header of the
// new-shipping-address screen. The pay sheet never opens in this build (a PayPal checkout ends
// cancelled before it), so nothing draws this view; its hooks keep what they are handed, which
// is all a caller can observe. The one-letter statics keep the SDK's hidden names because the
// app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalNewShippingAddressHeaderView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalNewShippingAddressHeaderView(Context context) {
        super(context);
    }

    public PayPalNewShippingAddressHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalNewShippingAddressHeaderView view, String value) {
        view.lastValue = value;
    }
}

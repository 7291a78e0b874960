// Stand-in for PayPal Native Checkout SDK: PayPalNewShippingAddressReviewView, the review step
// of a new shipping address. The pay sheet never opens in this build (a PayPal checkout ends
// cancelled before it), so nothing draws this view; its hooks keep what they are handed, which
// is all a caller can observe. The one-letter statics keep the SDK's hidden names because the
// app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressFieldLabels;

public class PayPalNewShippingAddressReviewView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public PayPalNewShippingAddressReviewView(Context context) {
        super(context);
    }

    public PayPalNewShippingAddressReviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void c(PayPalNewShippingAddressReviewView view, AddressFieldLabels value) {
        view.lastValue = value;
    }

    public static void f(PayPalNewShippingAddressReviewView view, AddressReviewState value) {
        view.lastValue = value;
    }

    public static void k(PayPalNewShippingAddressReviewView view, View clicked) {
        view.lastClicked = clicked;
    }
}

// Stand-in for PayPal Native Checkout SDK: PayPalAddCardHeader, the header of the add-card
// screen. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardLoadingState;

public class PayPalAddCardHeader extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalAddCardHeader(Context context) {
        super(context);
    }

    public PayPalAddCardHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalAddCardHeader view, AddCardLoadingState value) {
        view.lastValue = value;
    }
}

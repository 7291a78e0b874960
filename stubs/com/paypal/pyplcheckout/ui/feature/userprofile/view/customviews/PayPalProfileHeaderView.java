// Stand-in for PayPal Native Checkout SDK: PayPalProfileHeaderView, the buyer profile header.
// The pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so
// nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalProfileHeaderView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalProfileHeaderView(Context context) {
        super(context);
    }

    public PayPalProfileHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalProfileHeaderView view, UserState value) {
        view.lastValue = value;
    }
}

// Stand-in for PayPal Native Checkout SDK: PayPalCompoundHeaderView, the pay sheet header. The
// pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so nothing
// draws this view; its hooks keep what they are handed, which is all a caller can observe. The
// one-letter statics keep the SDK's hidden names because the app's merged listener classes call
// them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    public PayPalCompoundHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalCompoundHeaderView view, UserState value) {
        view.lastValue = value;
    }

    public static void d(PayPalCompoundHeaderView view, ContingencyEventsModel value) {
        view.lastValue = value;
    }

    public static void e(PayPalCompoundHeaderView view, boolean value) {
        view.lastValue = value;
    }

    public static void f(PayPalCompoundHeaderView view, boolean value) {
        view.lastValue = value;
    }
}

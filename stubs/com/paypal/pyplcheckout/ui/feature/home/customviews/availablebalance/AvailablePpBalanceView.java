// Stand-in for PayPal Native Checkout SDK: AvailablePpBalanceView, the buyer's PayPal balance
// row. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so
// nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class AvailablePpBalanceView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public AvailablePpBalanceView(Context context) {
        super(context);
    }

    public AvailablePpBalanceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(AvailablePpBalanceView view, ContingencyEventsModel value) {
        view.lastValue = value;
    }

    public static void b(AvailablePpBalanceView view, boolean value) {
        view.lastValue = value;
    }

    public static void c(AvailablePpBalanceView view, AvailableBalanceState value) {
        view.lastValue = value;
    }

    public static void e(AvailablePpBalanceView view, boolean value) {
        view.lastValue = value;
    }

    public static void g(AvailablePpBalanceView view, boolean value) {
        view.lastValue = value;
    }
}

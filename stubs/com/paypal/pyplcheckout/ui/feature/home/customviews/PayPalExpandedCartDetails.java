// Stand-in for PayPal Native Checkout SDK: PayPalExpandedCartDetails, the expanded cart of the
// pay sheet. The pay sheet never opens in this build (a PayPal checkout ends cancelled before
// it), so nothing draws this view; its hooks keep what they are handed, which is all a caller
// can observe. The one-letter statics keep the SDK's hidden names because the app's merged
// listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalExpandedCartDetails extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public PayPalExpandedCartDetails(Context context) {
        super(context);
    }

    public PayPalExpandedCartDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalExpandedCartDetails view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void c(PayPalExpandedCartDetails view, boolean value) {
        view.lastValue = value;
    }

    public static void e(PayPalExpandedCartDetails view, boolean value) {
        view.lastValue = value;
    }

    public static void f(PayPalExpandedCartDetails view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void g(PayPalExpandedCartDetails view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void j(PayPalExpandedCartDetails view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void k(PayPalExpandedCartDetails view, ContingencyEventsModel value) {
        view.lastValue = value;
    }
}

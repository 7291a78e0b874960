// Stand-in for PayPal Native Checkout SDK: ShippingView, the shipping row of the pay sheet. The
// pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so nothing
// draws this view; its hooks keep what they are handed, which is all a caller can observe. u()
// is the event hook that holds a callback instead of the view: it runs the callback. The
// one-letter statics keep the SDK's hidden names because the app's merged listener classes call
// them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

import kotlin.jvm.functions.Function0;

public class ShippingView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public ShippingView(Context context) {
        super(context);
    }

    public ShippingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(ShippingView view, boolean value) {
        view.lastValue = value;
    }

    public static void c(ShippingView view, EventType eventType, ResultData resultData) {
        onEvent(view, eventType, resultData);
    }

    public static void e(ShippingView view, EventType eventType, ResultData resultData) {
        onEvent(view, eventType, resultData);
    }

    public static void f(ShippingView view, boolean value) {
        view.lastValue = value;
    }

    public static void g(ShippingView view, EventType eventType, ResultData resultData) {
        onEvent(view, eventType, resultData);
    }

    public static void p(ShippingView view, EventType eventType, ResultData resultData) {
        onEvent(view, eventType, resultData);
    }

    public static void s(ShippingView view, ShippingAddress value) {
        view.lastValue = value;
    }

    public static void t(ShippingView view, ShippingMethods value) {
        view.lastValue = value;
    }

    /** The event arrived: runs the callback. */
    public static void u(Function0<?> callback, EventType eventType, ResultData resultData) {
        callback.invoke();
    }

    public static void v(ShippingView view, ContingencyEventsModel value) {
        view.lastValue = value;
    }

    public static void w(ShippingView view, EventType eventType, ResultData resultData) {
        onEvent(view, eventType, resultData);
    }

    private static void onEvent(ShippingView view, EventType eventType, ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }
}

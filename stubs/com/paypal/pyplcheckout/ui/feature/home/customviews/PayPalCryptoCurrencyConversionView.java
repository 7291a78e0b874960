// Stand-in for PayPal Native Checkout SDK: PayPalCryptoCurrencyConversionView, the
// crypto-currency conversion row. The pay sheet never opens in this build (a PayPal checkout
// ends cancelled before it), so nothing draws this view; its hooks keep what they are handed,
// which is all a caller can observe. The one-letter statics keep the SDK's hidden names because
// the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalCryptoCurrencyConversionView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public PayPalCryptoCurrencyConversionView(Context context) {
        super(context);
    }

    public PayPalCryptoCurrencyConversionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalCryptoCurrencyConversionView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void c(PayPalCryptoCurrencyConversionView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void e(PayPalCryptoCurrencyConversionView view, boolean value) {
        view.lastValue = value;
    }

    public static void f(PayPalCryptoCurrencyConversionView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void g(PayPalCryptoCurrencyConversionView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }
}

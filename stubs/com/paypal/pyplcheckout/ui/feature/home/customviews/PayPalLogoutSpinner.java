// Stand-in for PayPal Native Checkout SDK: PayPalLogoutSpinner, the spinner shown while the
// buyer signs out. The pay sheet never opens in this build (a PayPal checkout ends cancelled
// before it), so nothing draws this view; its hooks keep what they are handed, which is all a
// caller can observe. The one-letter statics keep the SDK's hidden names because the app's
// merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalLogoutSpinner extends FrameLayout {

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public PayPalLogoutSpinner(Context context) {
        super(context);
    }

    public PayPalLogoutSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalLogoutSpinner view, EventType eventType, ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }
}

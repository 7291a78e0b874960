// Stand-in for PayPal Native Checkout SDK: PayPalUserAgreementTextView, the user-agreement text.
// The pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so
// nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

public class PayPalUserAgreementTextView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    public PayPalUserAgreementTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalUserAgreementTextView view, UserAgreementTextState value) {
        view.lastValue = value;
    }

    public static void b(PayPalUserAgreementTextView view, UserAgreementNavigationEvent value) {
        view.lastValue = value;
    }

    public static void d(PayPalUserAgreementTextView view, boolean value) {
        view.lastValue = value;
    }

    public static void e(PayPalUserAgreementTextView view, EventType eventType,
            ResultData resultData) {
        view.lastEvent = eventType;
        view.lastEventData = resultData;
    }

    public static void f(PayPalUserAgreementTextView view, ContingencyEventsModel value) {
        view.lastValue = value;
    }
}

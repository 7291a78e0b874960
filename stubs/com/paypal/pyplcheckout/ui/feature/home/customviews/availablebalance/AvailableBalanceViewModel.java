// Stand-in for PayPal Native Checkout SDK: AvailableBalanceViewModel, the state behind the
// PayPal balance row. No checkout session runs in this build (a PayPal checkout ends cancelled),
// so its event hooks only keep the last event they get. The one-letter statics keep the SDK's
// hidden names because the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class AvailableBalanceViewModel extends ViewModel {

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public AvailableBalanceViewModel() {
    }

    public static void e(AvailableBalanceViewModel viewModel, EventType eventType,
            ResultData resultData) {
        viewModel.lastEvent = eventType;
        viewModel.lastEventData = resultData;
    }

    public static void f(AvailableBalanceViewModel viewModel, EventType eventType,
            ResultData resultData) {
        viewModel.lastEvent = eventType;
        viewModel.lastEventData = resultData;
    }
}

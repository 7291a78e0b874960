// Stand-in for PayPal Native Checkout SDK: UserViewModel, the state behind the buyer profile. No
// checkout session runs in this build (a PayPal checkout ends cancelled), so its event hooks
// only keep the last event they get. The one-letter statics keep the SDK's hidden names because
// the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.userprofile.viewModel;

import androidx.lifecycle.ViewModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class UserViewModel extends ViewModel {

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public UserViewModel() {
    }

    public static void c(UserViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.lastEvent = eventType;
        viewModel.lastEventData = resultData;
    }

    public static void d(UserViewModel viewModel, EventType eventType, ResultData resultData) {
        viewModel.lastEvent = eventType;
        viewModel.lastEventData = resultData;
    }
}

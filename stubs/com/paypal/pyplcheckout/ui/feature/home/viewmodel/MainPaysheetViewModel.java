// Stand-in for PayPal Native Checkout SDK: MainPaysheetViewModel, the state behind the pay sheet.
// No checkout session runs in this build (a PayPal checkout ends cancelled), so its event hooks
// only keep the last event they get. l() takes any UpdateClientConfigListener and notes the
// event when that listener is this view model. The one-letter statics keep the SDK's hidden
// names because the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.viewmodel;

import androidx.lifecycle.ViewModel;

import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;

public class MainPaysheetViewModel extends ViewModel implements UpdateClientConfigListener {

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public MainPaysheetViewModel() {
    }

    public static void B(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void g(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void j(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void k(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void l(UpdateClientConfigListener listener, EventType eventType,
            ResultData resultData) {
        if (listener instanceof MainPaysheetViewModel) {
            onEvent((MainPaysheetViewModel) listener, eventType, resultData);
        }
    }

    public static void s(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void t(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void v(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    public static void y(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        onEvent(viewModel, eventType, resultData);
    }

    private static void onEvent(MainPaysheetViewModel viewModel, EventType eventType,
            ResultData resultData) {
        viewModel.lastEvent = eventType;
        viewModel.lastEventData = resultData;
    }
}

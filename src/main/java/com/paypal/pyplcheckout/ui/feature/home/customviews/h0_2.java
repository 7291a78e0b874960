/*
 * Hands each event to either a ShippingView handler or a main paysheet view model handler, picked
 * by a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import kotlin.jvm.functions.Function0;

public final class h0_2 implements EventListener {
    public final int a;
    public final Object b;

    public h0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                // In this branch b is a Kotlin Function0 rather than a view, so the handler
                // receives a no-argument callback along with the event type and data.
                ShippingView.u((Function0) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.g((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

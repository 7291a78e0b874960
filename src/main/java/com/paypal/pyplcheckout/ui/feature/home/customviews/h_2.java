/*
 * Forwards events unchanged to a crypto conversion view handler when a is 0, and to a main
 * paysheet view model handler for every other a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class h_2 implements EventListener {
    public final int a;
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                // No event type is filtered here; every call reaches the chosen handler.
                PayPalCryptoCurrencyConversionView.g((PayPalCryptoCurrencyConversionView) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.j((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

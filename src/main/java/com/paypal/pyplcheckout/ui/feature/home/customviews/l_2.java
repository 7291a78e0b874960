/*
 * Sends each event to a currency conversion view handler when a is 0, or to a main paysheet view
 * model handler for any other a, with b as the target.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class l_2 implements EventListener {
    public final int a;
    public final Object b;

    public l_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        // The pairing of a and b is fixed at construction, and the casts below rely on it.
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.l((PayPalCurrencyConversionView) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.y((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

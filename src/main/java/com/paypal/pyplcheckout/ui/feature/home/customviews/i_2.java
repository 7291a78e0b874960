/*
 * Dispatches events to a currency conversion view handler when a is 0 and to a main paysheet view
 * model handler otherwise, casting b to match.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class i_2 implements EventListener {
    public final int a;
    /**
     * Stored as Object, so the compiler cannot check that b fits the branch a selects.
     */
    public final Object b;

    public i_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.f((PayPalCurrencyConversionView) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.k((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

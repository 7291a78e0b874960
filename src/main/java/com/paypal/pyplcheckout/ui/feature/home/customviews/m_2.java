/*
 * Forwards events to a currency conversion view handler when a is 0; otherwise it calls a static
 * handler on the main paysheet view model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.interfaces.UpdateClientConfigListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class m_2 implements EventListener {
    public final int a;
    public final Object b;

    public m_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) b, eventType, resultData);
                return;
            default:
                // This branch only needs b to implement UpdateClientConfigListener, not to be the
                // view model itself, since the cast targets the interface.
                MainPaysheetViewModel.l((UpdateClientConfigListener) b, eventType, resultData);
                return;
        }
    }
}

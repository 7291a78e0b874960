/*
 * Lets one listener class serve two registrations. With a equal to 0 the event type and result
 * data reach a crypto conversion view handler, and with any other value they reach a main paysheet
 * view model handler.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class g_2 implements EventListener {
    public final int a;
    /**
     * Both a and b are final, so each instance stays bound to one target and one branch for its
     * whole life.
     */
    public final Object b;

    public g_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalCryptoCurrencyConversionView.b((PayPalCryptoCurrencyConversionView) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.t((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

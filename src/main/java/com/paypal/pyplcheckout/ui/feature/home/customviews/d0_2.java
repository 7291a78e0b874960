/*
 * Passes each event, with its type and data, to a static handler on ShippingView or on the main
 * paysheet view model, chosen by the int given at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class d0_2 implements EventListener {
    public final int a;
    /**
     * Typed as Object because the two branches expect unrelated target types; a wrong pairing
     * throws ClassCastException at the cast.
     */
    public final Object b;

    public d0_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                ShippingView.c((ShippingView) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.B((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

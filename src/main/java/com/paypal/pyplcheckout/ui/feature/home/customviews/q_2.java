/*
 * Delivers events to an expanded cart details handler when a is 0, and to a main paysheet view
 * model handler otherwise, with b cast to the matching type.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class q_2 implements EventListener {
    public final int a;
    public final Object b;

    public q_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        // The selector is read on each call, but because it is final it yields the same branch
        // every time for a given instance.
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) b, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.v((MainPaysheetViewModel) b, eventType, resultData);
                return;
        }
    }
}

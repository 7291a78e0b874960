/*
 * Routes events to a logout spinner handler when a is 0, or to an available balance view model
 * handler otherwise, casting b to the matching owner.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance.AvailableBalanceViewModel;

public final class w_2 implements EventListener {
    public final int a;
    public final Object b;

    public w_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        // Values other than 0, including negatives, all select the view model branch.
        switch (this.a) {
            case 0:
                PayPalLogoutSpinner.a((PayPalLogoutSpinner) b, eventType, resultData);
                return;
            default:
                AvailableBalanceViewModel.f((AvailableBalanceViewModel) b, eventType, resultData);
                return;
        }
    }
}

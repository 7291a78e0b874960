/*
 * Forwards events to a home body container handler when a is 0, and to a user view model handler
 * for any other a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.userprofile.viewModel.UserViewModel;

public final class u_2 implements EventListener {
    public final int a;
    public final Object b;

    public u_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public void onEvent(EventType eventType, ResultData resultData) {
        // A mismatch between a and the runtime type of b throws ClassCastException here, on the
        // first event rather than at construction.
        switch (this.a) {
            case 0:
                PayPalHomeBodyContainer.a((PayPalHomeBodyContainer) b, eventType, resultData);
                return;
            default:
                UserViewModel.d((UserViewModel) b, eventType, resultData);
                return;
        }
    }
}

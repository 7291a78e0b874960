/*
 * Routes events to either an exit loading spinner or a ShippingView. Both are held in b as a
 * ViewGroup and cast at dispatch time according to a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class n_2 implements EventListener {
    public final int a;
    public final ViewGroup b;

    public n_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // 0 picks the spinner; every other value picks ShippingView.
        switch (this.a) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) this.b, eventType, resultData);
                return;
            default:
                ShippingView.w((ShippingView) this.b, eventType, resultData);
                return;
        }
    }
}

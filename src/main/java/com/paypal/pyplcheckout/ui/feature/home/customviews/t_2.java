/*
 * Sends the event type and result data to a cart details view handler when a is 0, or to a
 * ShippingView handler for all other values of a.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class t_2 implements EventListener {
    public final int a;
    /**
     * Declared as ViewGroup, so only view groups can be stored; the branch cast then narrows b to
     * the concrete view.
     */
    public final ViewGroup b;

    public t_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.b((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                ShippingView.p((ShippingView) this.b, eventType, resultData);
                return;
        }
    }
}

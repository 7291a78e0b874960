/*
 * Turns an event callback into a call on one of two views kept in b: the cart details handler when
 * a is 0, and the ShippingView handler otherwise.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class s_2 implements EventListener {
    public final int a;
    public final ViewGroup b;

    public s_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Event type and result data pass through unaltered.
        switch (this.a) {
            case 0:
                PayPalExpandedCartDetails.f((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                ShippingView.e((ShippingView) this.b, eventType, resultData);
                return;
        }
    }
}

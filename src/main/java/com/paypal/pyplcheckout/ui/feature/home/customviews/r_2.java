/*
 * Forwards events to either expanded cart details or ShippingView, depending on a. Both are kept
 * in b as a ViewGroup.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class r_2 implements EventListener {
    public final int a;
    public final ViewGroup b;

    public r_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                // Only a equal to 0 reaches this branch; any other a goes to ShippingView.g.
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) this.b, eventType, resultData);
                return;
            default:
                ShippingView.g((ShippingView) this.b, eventType, resultData);
                return;
        }
    }
}

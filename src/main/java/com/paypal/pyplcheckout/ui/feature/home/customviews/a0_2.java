/*
 * Routes an event callback to one of two static handlers. Field a is fixed at construction and
 * picks the branch. b is cast to that branch's owner type, and the event type and result data are
 * handed over unchanged.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class a0_2 implements EventListener {
    public final int a;
    public final Identifiable b;

    public a0_2(Identifiable identifiable, int i) {
        this.a = i;
        this.b = identifiable;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Only 0 reaches the recycler view handler; every other value takes the fragment branch.
        switch (this.a) {
            case 0:
                PayPalSnappingRecyclerView.c((PayPalSnappingRecyclerView) this.b, eventType, resultData);
                return;
            default:
                HomeFragment.o((HomeFragment) this.b, eventType, resultData);
                return;
        }
    }
}

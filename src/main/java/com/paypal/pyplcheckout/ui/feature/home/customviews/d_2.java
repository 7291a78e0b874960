/*
 * Dispatches an event to a static handler on one of two FrameLayout-based views, selected by a and
 * applied to the view stored in b.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class d_2 implements EventListener {
    public final int a;
    public final FrameLayout b;

    public d_2(FrameLayout frameLayout, int i) {
        this.a = i;
        this.b = frameLayout;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        // Selector 0 picks the crypto conversion view. Any other value, negatives included, picks
        // the snapping recycler view, so b must be of that type.
        switch (this.a) {
            case 0:
                PayPalCryptoCurrencyConversionView.c((PayPalCryptoCurrencyConversionView) this.b, eventType, resultData);
                return;
            default:
                PayPalSnappingRecyclerView.a((PayPalSnappingRecyclerView) this.b, eventType, resultData);
                return;
        }
    }
}

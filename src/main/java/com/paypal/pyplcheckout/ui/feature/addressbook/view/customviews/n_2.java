/*
 * Forwards touch events to one of two RelativeLayout subclasses, chosen by the stored index. It
 * returns the handler's result, which tells the view system whether the event was consumed.
 */
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.inmobi.media.q3_2;

public final class n_2 implements View.OnTouchListener {
    public final int b;
    public final RelativeLayout c;

    public n_2(RelativeLayout layout, int i) {
        b = i;
        c = layout;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Index 0 goes to the address search view, and any other index goes to q3_2.
        switch (b) {
            case 0:
                return PayPalNewShippingAddressSearchView.d((PayPalNewShippingAddressSearchView) c, view, event);
            default:
                return q3_2.b((q3_2) c, view, event);
        }
    }
}

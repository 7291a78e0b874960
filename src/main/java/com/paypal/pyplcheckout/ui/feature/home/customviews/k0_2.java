/*
 * Forwards each touch to SnappingRecyclerView.b; its boolean tells Android whether the touch was
 * consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class k0_2 implements View.OnTouchListener {
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return SnappingRecyclerView.b(view, motionEvent);
    }
}

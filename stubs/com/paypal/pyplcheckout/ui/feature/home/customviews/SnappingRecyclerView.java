// Stand-in for PayPal Native Checkout SDK: SnappingRecyclerView, the pay sheet's list that snaps
// to one card at a time. The app's touch listener (PP-home k0_2) calls b(), the SDK's hidden name
// for its touch hook; the stand-in leaves every touch to the normal handling (returns false).
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SnappingRecyclerView extends RecyclerView {

    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does not consume the touch. */
    public static boolean b(View view, MotionEvent event) {
        return false;
    }
}

// Stand-in for PayPal Native Checkout SDK: PYPLTransactionDetailsView, the transaction details
// panel. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.transactioninfo.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.domain.debug.TransactionDetails;

public class PYPLTransactionDetailsView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public PYPLTransactionDetailsView(Context context) {
        super(context);
    }

    public PYPLTransactionDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PYPLTransactionDetailsView view, View clicked) {
        view.lastClicked = clicked;
    }

    public static void b(PYPLTransactionDetailsView view, TransactionDetails value) {
        view.lastValue = value;
    }
}

// Stand-in for PayPal Native Checkout SDK: PayPalShippingMethodsInfoView, the shipping-methods
// row. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so
// nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;
import java.util.List;

public class PayPalShippingMethodsInfoView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalShippingMethodsInfoView(Context context) {
        super(context);
    }

    public PayPalShippingMethodsInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalShippingMethodsInfoView view, List value) {
        view.lastValue = value;
    }

    public static void b(PayPalShippingMethodsInfoView view, ShippingMethods value) {
        view.lastValue = value;
    }
}

// Stand-in for PayPal Native Checkout SDK: PayPalNewShippingAddressSearchView, the address
// search of a new shipping address. The pay sheet never opens in this build (a PayPal checkout
// ends cancelled before it), so nothing draws this view; its hooks keep what they are handed,
// which is all a caller can observe. The one-letter statics keep the SDK's hidden names because
// the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import com.paypal.pyplcheckout.data.model.pojo.response.AddressAutoCompletePlaceIdResponse;
import java.util.List;
import kotlin.Pair;

public class PayPalNewShippingAddressSearchView extends RelativeLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The last touch event seen; null before any. */
    public MotionEvent lastTouch;

    public PayPalNewShippingAddressSearchView(Context context) {
        super(context);
    }

    public PayPalNewShippingAddressSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void a(PayPalNewShippingAddressSearchView view, boolean value) {
        view.lastValue = value;
    }

    public static void b(PayPalNewShippingAddressSearchView view,
            AddressAutoCompletePlaceIdResponse value) {
        view.lastValue = value;
    }

    public static void c(PayPalNewShippingAddressSearchView view, Pair value) {
        view.lastValue = value;
    }

    /** Notes the touch and leaves it unconsumed (returns false). */
    public static boolean d(PayPalNewShippingAddressSearchView view, View touched,
            MotionEvent event) {
        view.lastTouch = event;
        return false;
    }

    public static void e(PayPalNewShippingAddressSearchView view, String value) {
        view.lastValue = value;
    }

    public static void f(PayPalNewShippingAddressSearchView view, List value) {
        view.lastValue = value;
    }
}

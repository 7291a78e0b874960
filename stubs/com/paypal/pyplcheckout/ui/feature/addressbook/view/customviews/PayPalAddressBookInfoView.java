// Stand-in for PayPal Native Checkout SDK: PayPalAddressBookInfoView, the address-book row of
// the pay sheet. The pay sheet never opens in this build (a PayPal checkout ends cancelled
// before it), so nothing draws this view; its hooks keep what they are handed, which is all a
// caller can observe. The one-letter statics keep the SDK's hidden names because the app's
// merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.data.model.pojo.ShippingAddress;
import java.util.List;

public class PayPalAddressBookInfoView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PayPalAddressBookInfoView(Context context) {
        super(context);
    }

    public PayPalAddressBookInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalAddressBookInfoView view, List value) {
        view.lastValue = value;
    }

    public static void f(PayPalAddressBookInfoView view, ShippingAddress value) {
        view.lastValue = value;
    }

    public static void h(PayPalAddressBookInfoView view, List value) {
        view.lastValue = value;
    }
}

// Stand-in for PayPal Native Checkout SDK: ShippingUtils, helpers of the add-shipping screen. The
// app's merged Runnable (com.amazon.device.ads.k_2) runs the one it reaches, a(), which runs the
// callback it is given; the one-letter name is the SDK's hidden one.
package com.paypal.pyplcheckout.ui.feature.addshipping;

import kotlin.jvm.functions.Function0;

public final class ShippingUtils {

    private ShippingUtils() {
    }

    /** Runs the callback. */
    public static void a(Function0<?> callback) {
        callback.invoke();
    }
}

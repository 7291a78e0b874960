// Stand-in for PayPal Native Checkout SDK: PayPalTopBannerView, the banner at the top of the pay
// sheet. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged Runnables
// (com.amazon.device.ads) call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PayPalTopBannerView extends FrameLayout {

    /** The name of the last step run; null before any. */
    public String lastStep;

    public PayPalTopBannerView(Context context) {
        super(context);
    }

    public PayPalTopBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalTopBannerView view) {
        view.lastStep = "b";
    }
}

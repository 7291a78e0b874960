// Stand-in for PayPal Native Checkout SDK: the click handler PayPalContinueButton sets up in its
// initEvents (the SDK's class PayPalContinueButton$initEvents$4). The app's merged click listener
// (ui.auth.NavigationClickListener, type 1) calls a(), its hidden name; the pay sheet never opens
// in this build, so the click is only noted on the button.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.View;

public final class PayPalContinueButton$initEvents$4 {

    private PayPalContinueButton$initEvents$4() {
    }

    public static void a(PayPalContinueButton button, View clicked) {
        button.lastClicked = clicked;
    }
}

// Stand-in for PayPal Native Checkout SDK: PayPalContinueButton, the pay sheet's continue
// button. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so nothing draws this view; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.ui.feature.auth.viewmodel.AuthViewModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.viewmodel.UserAgreementTextState;

public class PayPalContinueButton extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public PayPalContinueButton(Context context) {
        super(context);
    }

    public PayPalContinueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void b(PayPalContinueButton view, boolean value) {
        view.lastValue = value;
    }

    public static void c(PayPalContinueButton view, UserAgreementTextState value) {
        view.lastValue = value;
    }

    public static void d(PayPalContinueButton view, boolean value) {
        view.lastValue = value;
    }

    public static void g(PayPalContinueButton view, AuthViewModel.TokenToCodeTransferState value) {
        view.lastValue = value;
    }
}

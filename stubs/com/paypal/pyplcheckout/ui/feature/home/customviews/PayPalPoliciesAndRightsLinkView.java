// Stand-in for PayPal Native Checkout SDK: PayPalPoliciesAndRightsLinkView, the policies and
// rights links under the pay sheet. The pay sheet never opens in this build (a PayPal checkout
// ends cancelled before it), so nothing draws this view; its hooks keep what they are handed,
// which is all a caller can observe. f() is a link's click (the link, the view, the clicked
// view); it opens nothing, since this build reaches no PayPal page. The one-letter statics keep
// the SDK's hidden names because the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalPoliciesAndRightsLinkView extends FrameLayout {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The link and the view of the last link click; null before any. */
    public String lastLink;
    public View lastClicked;

    public PayPalPoliciesAndRightsLinkView(Context context) {
        super(context);
    }

    public PayPalPoliciesAndRightsLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void f(String link, PayPalPoliciesAndRightsLinkView view, View clicked) {
        view.lastLink = link;
        view.lastClicked = clicked;
    }

    public static void g(PayPalPoliciesAndRightsLinkView view, boolean value) {
        view.lastValue = value;
    }

    public static void q(PayPalPoliciesAndRightsLinkView view, boolean value) {
        view.lastValue = value;
    }
}

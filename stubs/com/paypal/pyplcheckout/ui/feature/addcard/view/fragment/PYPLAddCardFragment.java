// Stand-in for PayPal Native Checkout SDK: PYPLAddCardFragment, the add-card screen. The pay
// sheet never opens in this build (a PayPal checkout ends cancelled before it), so this screen
// is never shown; its hooks keep what they are handed, which is all a caller can observe. The
// one-letter statics keep the SDK's hidden names because the app's merged listener classes call
// them.
package com.paypal.pyplcheckout.ui.feature.addcard.view.fragment;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardAlertViewState;
import com.paypal.pyplcheckout.ui.feature.addcard.viewmodel.AddCardNavigation;

public class PYPLAddCardFragment extends Fragment {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PYPLAddCardFragment() {
    }

    public static void n(PYPLAddCardFragment fragment, AddCardNavigation value) {
        fragment.lastValue = value;
    }

    public static void o(PYPLAddCardFragment fragment, AddCardAlertViewState value) {
        fragment.lastValue = value;
    }
}

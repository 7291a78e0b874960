// Stand-in for PayPal Native Checkout SDK: PYPLAddressRecommendationFragment, the address
// recommendation screen. The pay sheet never opens in this build (a PayPal checkout ends
// cancelled before it), so this screen is never shown; its hooks keep what they are handed,
// which is all a caller can observe. The one-letter statics keep the SDK's hidden names because
// the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.AddressRecommendationViewState;

public class PYPLAddressRecommendationFragment extends Fragment {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PYPLAddressRecommendationFragment() {
    }

    public static void q(PYPLAddressRecommendationFragment fragment,
            AddressRecommendationViewState value) {
        fragment.lastValue = value;
    }
}

// Stand-in for PayPal Native Checkout SDK: PYPLCountryPickerFragment, the country picker screen.
// The pay sheet never opens in this build (a PayPal checkout ends cancelled before it), so this
// screen is never shown; its hooks keep what they are handed, which is all a caller can observe.
// The one-letter statics keep the SDK's hidden names because the app's merged listener classes
// call them.
package com.paypal.pyplcheckout.ui.feature.address.view.fragment;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.ui.feature.address.viewmodel.CountryPickerEvent;

public class PYPLCountryPickerFragment extends Fragment {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public PYPLCountryPickerFragment() {
    }

    public static void n(PYPLCountryPickerFragment fragment, CountryPickerEvent value) {
        fragment.lastValue = value;
    }
}

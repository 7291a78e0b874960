// Stand-in for PayPal Native Checkout SDK: HomeFragment, the pay sheet's home screen. The pay
// sheet never opens in this build (a PayPal checkout ends cancelled before it), so this screen
// is never shown; its hooks keep what they are handed, which is all a caller can observe. The
// one-letter statics keep the SDK's hidden names because the app's merged listener classes call
// them.
package com.paypal.pyplcheckout.ui.feature.home.fragments;

import androidx.fragment.app.Fragment;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public class HomeFragment extends Fragment implements Identifiable {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    /** The type and data of the last checkout event delivered; null before any. */
    public EventType lastEvent;
    public ResultData lastEventData;

    public HomeFragment() {
    }

    public static void o(HomeFragment fragment, EventType eventType, ResultData resultData) {
        fragment.lastEvent = eventType;
        fragment.lastEventData = resultData;
    }

    public static void q(HomeFragment fragment, boolean value) {
        fragment.lastValue = value;
    }

    public static void s(HomeFragment fragment, boolean value) {
        fragment.lastValue = value;
    }
}

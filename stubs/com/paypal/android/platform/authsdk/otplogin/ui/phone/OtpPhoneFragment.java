// Stand-in for PayPal Auth SDK: OtpPhoneFragment, the phone-number step of the one-time-code
// sign-in. The pay sheet never opens in this build (a PayPal checkout ends cancelled before it),
// so this screen is never shown; its hooks keep what they are handed, which is all a caller can
// observe. The one-letter statics keep the SDK's hidden names because the app's merged listener
// classes call them.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

import android.view.View;
import androidx.fragment.app.Fragment;

public class OtpPhoneFragment extends Fragment {

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public OtpPhoneFragment() {
    }

    public static void q(OtpPhoneFragment fragment, View clicked) {
        fragment.lastClicked = clicked;
    }
}

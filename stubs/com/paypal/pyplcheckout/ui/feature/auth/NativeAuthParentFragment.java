// Stand-in for PayPal Native Checkout SDK: NativeAuthParentFragment, the screen that hosts the
// native PayPal sign-in. The pay sheet never opens in this build (a PayPal checkout ends
// cancelled before it), so this screen is never shown; its hooks keep what they are handed,
// which is all a caller can observe. The one-letter statics keep the SDK's hidden names because
// the app's merged listener classes call them.
package com.paypal.pyplcheckout.ui.feature.auth;

import android.view.View;
import androidx.fragment.app.Fragment;

public class NativeAuthParentFragment extends Fragment {

    /** The view of the last click handled; null before any. */
    public View lastClicked;

    public NativeAuthParentFragment() {
    }

    public static void o(NativeAuthParentFragment fragment, View clicked) {
        fragment.lastClicked = clicked;
    }
}

// Stand-in for PayPal Auth SDK: WebViewFragment, the web page step of PayPal sign-in. The pay
// sheet never opens in this build (a PayPal checkout ends cancelled before it), so this screen
// is never shown; its hooks keep what they are handed, which is all a caller can observe. The
// one-letter statics keep the SDK's hidden names because the app's merged listener classes call
// them.
package com.paypal.android.platform.authsdk.authcommon.ui.webview;

import androidx.fragment.app.Fragment;

public class WebViewFragment extends Fragment {

    /** The last value a LiveData hook handed over; null before any. */
    public Object lastValue;

    public WebViewFragment() {
    }

    public static void n(WebViewFragment fragment, boolean value) {
        fragment.lastValue = value;
    }

    public static void o(WebViewFragment fragment, boolean value) {
        fragment.lastValue = value;
    }

    public static void p(WebViewFragment fragment, boolean value) {
        fragment.lastValue = value;
    }

    public static void q(WebViewFragment fragment, boolean value) {
        fragment.lastValue = value;
    }
}

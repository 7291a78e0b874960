// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.s7_2): a view of an InMobi ad
// whose click the app's merged listener ui.auth.NavigationClickListener (type 2) forwards through
// a(). The SDK is not in this build, so no such view is ever made and a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class s7_2 {

    private s7_2() {
    }

    /** The ad view was clicked: nothing to open without the SDK. */
    public static void a(s7_2 adView, View view) {
    }
}

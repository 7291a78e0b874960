// Stand-in for an obfuscated class of the Appodeal IAB unified adapter
// (com.appodeal.ads.adapters.iab.unified.f_2): an ad view whose clicks the app's merged listeners
// forward, a() from ui.auth.FragmentClickListener (type 1) and b() from
// ui.auth.MultiActionClickListener (type 1). The SDK is not in this build, so no such view is ever
// made and a click does nothing.
package com.appodeal.ads.adapters.iab.unified;

import android.view.View;

public final class f_2 {

    private f_2() {
    }

    /** A click on the ad: nothing to open without the SDK. */
    public static void a(f_2 adView, View view) {
    }

    /** A click on the ad's video surface (app.details.DispatchClickListener, kind 1): nothing to play without the SDK. */
    public static void a(f_2 adView, android.view.TextureView surface, View view) {
    }

    /** A click on the ad's close control: nothing to close without the SDK. */
    public static void b(f_2 adView, View view) {
    }
}

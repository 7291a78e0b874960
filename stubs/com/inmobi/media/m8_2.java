// Stand-in for an obfuscated class of the InMobi SDK (com.inmobi.media.m8_2): the native ad view
// whose click handler a merged listener (DetailsActionClickListener, kind 2) forwards to. The SDK
// is not in this build, so no ad is shown and a click does nothing.
package com.inmobi.media;

import android.view.View;

public final class m8_2 {
    private m8_2() {
    }

    /** The SDK's click handling of {@code asset} in {@code adView}; nothing to do here. */
    public static void a(m8_2 adView, a8_2 asset, View view) {
    }
}

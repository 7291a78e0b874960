// Stand-in for the Wortise SDK (com.wortise.ads.WortiseSdk): start-up does nothing, with no
// network.
package com.wortise.ads;

import android.content.Context;

public final class WortiseSdk {

    private WortiseSdk() {
    }

    public static void initialize(Context context, String assetKey) {
    }
}

// Stand-in for Facebook Audience Network (com.facebook.ads.AudienceNetworkAds): start-up does
// nothing, with no network.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}

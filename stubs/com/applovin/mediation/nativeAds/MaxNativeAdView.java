// Stand-in for AppLovin MAX (com.applovin.mediation.nativeAds.MaxNativeAdView): the view of a
// loaded native ad, a plain FrameLayout that shows nothing.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {

    MaxNativeAdView(Context context) {
        super(context);
    }
}

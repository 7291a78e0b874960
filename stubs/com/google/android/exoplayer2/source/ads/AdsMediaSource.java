// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.ads.AdsMediaSource): only its
// AdLoadException, which the player's ad callbacks receive. No ads are loaded in this build, so
// nothing wraps content in an AdsMediaSource.
package com.google.android.exoplayer2.source.ads;

import java.io.IOException;

public final class AdsMediaSource {

    private AdsMediaSource() {
    }

    /** A failure to load one ad, an ad group, or all ads. */
    public static final class AdLoadException extends IOException {

        public static final int TYPE_AD = 0;
        public static final int TYPE_AD_GROUP = 1;
        public static final int TYPE_ALL_ADS = 2;
        public static final int TYPE_UNEXPECTED = 3;

        public final int type;

        private AdLoadException(int type, Exception cause) {
            super(cause);
            this.type = type;
        }

        public static AdLoadException createForAllAds(Exception error) {
            return new AdLoadException(TYPE_ALL_ADS, error);
        }
    }
}

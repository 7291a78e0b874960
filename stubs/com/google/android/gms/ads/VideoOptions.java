// Stand-in for Google Mobile Ads (com.google.android.gms.ads.VideoOptions): video settings for
// native ads. No option is set or read.
package com.google.android.gms.ads;

public final class VideoOptions {

    private VideoOptions() {
    }

    public static final class Builder {

        public Builder() {
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}

// Stand-in for Google Cast (com.google.android.gms.cast.MediaLoadRequestData): a load request for
// a cast receiver (the media to play and whether it starts at once), built with
// MediaLoadRequestData.Builder.
package com.google.android.gms.cast;

public class MediaLoadRequestData {
    private final MediaInfo mediaInfo;
    private final boolean autoplay;

    MediaLoadRequestData(MediaInfo mediaInfo, boolean autoplay) {
        this.mediaInfo = mediaInfo;
        this.autoplay = autoplay;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public Boolean getAutoplay() {
        return autoplay;
    }

    public static class Builder {
        private MediaInfo mediaInfo;
        private boolean autoplay = true;

        public Builder setMediaInfo(MediaInfo mediaInfo) {
            this.mediaInfo = mediaInfo;
            return this;
        }

        public Builder setAutoplay(Boolean autoplay) {
            this.autoplay = autoplay == null || autoplay;
            return this;
        }

        public MediaLoadRequestData build() {
            return new MediaLoadRequestData(mediaInfo, autoplay);
        }
    }
}

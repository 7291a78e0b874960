// Stand-in for Google Cast (com.google.android.gms.cast.MediaInfo): what a cast device plays (the
// content URL as content id, stream type, MIME type, metadata, tracks), a value object built with
// MediaInfo.Builder.
package com.google.android.gms.cast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Cast SDK's MediaInfo, this stub keeps only content id, stream type, MIME type,
 * metadata and tracks, and defines no equals or hashCode, so two infos built with the same fields
 * compare unequal.
 */
public class MediaInfo {

    public static final int STREAM_TYPE_INVALID = -1;
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private final int streamType;
    private final String contentType;
    private final MediaMetadata metadata;
    private final List<MediaTrack> mediaTracks;

    MediaInfo(Builder builder) {
        this.contentId = builder.contentId;
        this.streamType = builder.streamType;
        this.contentType = builder.contentType;
        this.metadata = builder.metadata;
        this.mediaTracks = builder.mediaTracks;
    }

    public String getContentId() {
        return contentId;
    }

    public int getStreamType() {
        return streamType;
    }

    public String getContentType() {
        return contentType;
    }

    /** The metadata, or null when none was set. */
    public MediaMetadata getMetadata() {
        return metadata;
    }

    /** The tracks, or null when none were set. */
    public List<MediaTrack> getMediaTracks() {
        return mediaTracks;
    }

    public static class Builder {

        private final String contentId;
        private int streamType = STREAM_TYPE_NONE;
        private String contentType;
        private MediaMetadata metadata;
        private List<MediaTrack> mediaTracks;

        public Builder(String contentId) {
            this.contentId = contentId;
        }

        public Builder setStreamType(int streamType) {
            if (streamType < STREAM_TYPE_INVALID || streamType > STREAM_TYPE_LIVE) {
                throw new IllegalArgumentException("invalid stream type");
            }
            this.streamType = streamType;
            return this;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setMediaTracks(List<MediaTrack> mediaTracks) {
            this.mediaTracks = mediaTracks == null ? null
                    : Collections.unmodifiableList(new ArrayList<>(mediaTracks));
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}

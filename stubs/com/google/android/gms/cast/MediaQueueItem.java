// Stand-in for Google Cast (com.google.android.gms.cast.MediaQueueItem): one entry of a cast queue
// (its media, autoplay, preload time, and the item id the receiver assigns), a value object built
// with MediaQueueItem.Builder. Items built here have INVALID_ITEM_ID until a receiver numbers them.
package com.google.android.gms.cast;

public class MediaQueueItem {

    /** The id of an item no receiver has numbered yet. */
    public static final int INVALID_ITEM_ID = 0;
    public static final double DEFAULT_PLAYBACK_DURATION = Double.POSITIVE_INFINITY;

    private final MediaInfo media;
    private final int itemId;
    private final boolean autoplay;
    private final double startTime;
    private final double playbackDuration;
    private final double preloadTime;

    MediaQueueItem(Builder builder) {
        this.media = builder.media;
        this.itemId = builder.itemId;
        this.autoplay = builder.autoplay;
        this.startTime = builder.startTime;
        this.playbackDuration = builder.playbackDuration;
        this.preloadTime = builder.preloadTime;
    }

    public MediaInfo getMedia() {
        return media;
    }

    public int getItemId() {
        return itemId;
    }

    public boolean getAutoplay() {
        return autoplay;
    }

    /** Where playback of the item starts, in seconds. */
    public double getStartTime() {
        return startTime;
    }

    public double getPlaybackDuration() {
        return playbackDuration;
    }

    /** How many seconds before the previous item ends this one starts loading. */
    public double getPreloadTime() {
        return preloadTime;
    }

    public static class Builder {

        private final MediaInfo media;
        private int itemId = INVALID_ITEM_ID;
        private boolean autoplay = true;
        private double startTime;
        private double playbackDuration = DEFAULT_PLAYBACK_DURATION;
        private double preloadTime;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null");
            }
            this.media = media;
        }

        /** Starts from a copy of the item, its id included. */
        public Builder(MediaQueueItem item) {
            this.media = item.media;
            this.itemId = item.itemId;
            this.autoplay = item.autoplay;
            this.startTime = item.startTime;
            this.playbackDuration = item.playbackDuration;
            this.preloadTime = item.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            if (Double.isNaN(preloadTime) || preloadTime < 0) {
                throw new IllegalArgumentException("preloadTime cannot be negative or NaN");
            }
            this.preloadTime = preloadTime;
            return this;
        }

        /** The id the receiver gives the item (used by the stand-in's media client, the receiver). */
        public Builder setItemId(int itemId) {
            this.itemId = itemId;
            return this;
        }

        /** Forgets the item id, so that a receiver numbers the item afresh. */
        public Builder clearItemId() {
            this.itemId = INVALID_ITEM_ID;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(this);
        }
    }
}

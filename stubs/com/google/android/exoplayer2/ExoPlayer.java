// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ExoPlayer): the player built by
// ExoPlayer.Builder. It keeps the playlist, play/pause, position (advancing with the clock while
// playing), speed and track parameters for real, and notifies its listeners on the main Looper;
// it loads, decodes and renders nothing, so it has no tracks and no errors.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;

public interface ExoPlayer extends Player {

    /** Replaces the playlist with the source's item, starting at its default position. */
    void setMediaSource(MediaSource mediaSource);

    /** Replaces the playlist; with resetPosition false the current index and position are kept. */
    void setMediaSource(MediaSource mediaSource, boolean resetPosition);

    void setMediaSource(MediaSource mediaSource, long startPositionMs);

    final class Builder {

        final Context context;
        TrackSelector trackSelector;
        MediaSource.Factory mediaSourceFactory;
        private boolean built;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** The renderers come from the factory (the stand-in player renders nothing). */
        public Builder(Context context, RenderersFactory renderersFactory) {
            this(context);
        }

        public Builder setTrackSelector(TrackSelector trackSelector) {
            checkNotBuilt();
            this.trackSelector = trackSelector;
            return this;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            checkNotBuilt();
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        /** Builds the player; it must be used on the main thread. A builder builds once. */
        public ExoPlayer build() {
            checkNotBuilt();
            built = true;
            if (trackSelector == null) {
                trackSelector = new DefaultTrackSelector(context);
            }
            if (mediaSourceFactory == null) {
                mediaSourceFactory = new DefaultMediaSourceFactory(context);
            }
            return new ExoPlayerImpl(this);
        }

        private void checkNotBuilt() {
            if (built) {
                throw new IllegalStateException("build() was already called");
            }
        }
    }
}

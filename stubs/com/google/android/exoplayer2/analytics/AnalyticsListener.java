// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.analytics.AnalyticsListener): player
// events with the time they happened, for analytics. Only the callbacks that the app's merged
// event classes deliver are declared; no analytics collector runs in this build.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.source.MediaLoadData;

public interface AnalyticsListener {

    /** When an event happened. */
    final class EventTime {

        /** SystemClock.elapsedRealtime() at the event. */
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onPlaybackParametersChanged(EventTime eventTime, PlaybackParameters playbackParameters) {
    }

    default void onDownstreamFormatChanged(EventTime eventTime, MediaLoadData mediaLoadData) {
    }

    default void onSeekStarted(EventTime eventTime) {
    }

    default void onPlayerReleased(EventTime eventTime) {
    }
}

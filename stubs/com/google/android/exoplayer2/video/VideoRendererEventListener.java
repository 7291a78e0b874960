// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.video.VideoRendererEventListener):
// the video renderer's listener, with the dispatcher that delivers its events; no player runs in
// this build.
package com.google.android.exoplayer2.video;

import android.os.Handler;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface VideoRendererEventListener {

    /** The renderer was enabled; counters will collect its statistics. */
    default void onVideoEnabled(DecoderCounters counters) {
    }

    /** Delivers events to one listener on the handler's thread. */
    final class EventDispatcher {

        public final Handler handler;
        public final VideoRendererEventListener listener;

        public EventDispatcher(Handler handler, VideoRendererEventListener listener) {
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }
    }
}

// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.audio.AudioRendererEventListener):
// the audio renderer's listener, with the dispatcher that delivers its events; no player runs in
// this build.
package com.google.android.exoplayer2.audio;

import android.os.Handler;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public interface AudioRendererEventListener {

    /** The renderer was disabled; counters hold its final statistics. */
    default void onAudioDisabled(DecoderCounters counters) {
    }

    /** Delivers events to one listener on the handler's thread. */
    final class EventDispatcher {

        public final Handler handler;
        public final AudioRendererEventListener listener;

        public EventDispatcher(Handler handler, AudioRendererEventListener listener) {
            this.handler = listener != null ? handler : null;
            this.listener = listener;
        }
    }
}

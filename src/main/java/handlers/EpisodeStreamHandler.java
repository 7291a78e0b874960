package handlers;

import android.content.Context;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * Episode streams of one title: a row's play option (ui.streaming.StreamingOptionClickListener,
 * action 1) streams the episode with this handler's context and title.
 */
public class EpisodeStreamHandler {

    public final Context context;
    public final Media media;

    public EpisodeStreamHandler(Context context, Media media) {
        this.context = context;
        this.media = media;
    }

    /** A row of the handler's list; handler is the list it belongs to. */
    public class StreamHolder {
        public final EpisodeStreamHandler handler = EpisodeStreamHandler.this;
    }
}

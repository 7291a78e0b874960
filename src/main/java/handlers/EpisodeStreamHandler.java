package handlers;

import android.content.Context;

import com.quavera.latinotv.data.local.entity.Media;

/**
 * The episode list of a title whose rows offer "stream" (StreamingOptionClickListener kind 1
 * plays the row's episode): the screen's context and the title the episodes belong to.
 */
public class EpisodeStreamHandler {
    public Context context;
    public Media media;

    /** A row of the list; this$0 is the list it belongs to. */
    public static class StreamHolder {
        public EpisodeStreamHandler this$0;
    }
}

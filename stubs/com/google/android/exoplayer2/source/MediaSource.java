// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.MediaSource): the media of one
// playlist entry, made by a MediaSource.Factory. Nothing is loaded from it in this build.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {

    /** The item this source plays. */
    MediaItem getMediaItem();

    interface Factory {
        MediaSource createMediaSource(MediaItem mediaItem);
    }
}

// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource):
// the SmoothStreaming source of an item. Nothing is fetched in this build, so there is no manifest
// to load.
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

public final class SsMediaSource implements MediaSource {

    private final MediaItem mediaItem;

    public SsMediaSource(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
    }

    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    /** Starts (re)loading the manifest, which the library posts for each refresh: nothing loads here. */
    public void startLoadingManifest() {
    }
}

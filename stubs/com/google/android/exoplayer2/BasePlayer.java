// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.BasePlayer): the Player methods
// that follow from the others (play, pause, seekTo in the current item, single-item playlists).
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

public abstract class BasePlayer implements Player {

    protected BasePlayer() {
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        setMediaItems(Collections.singletonList(mediaItem));
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        setMediaItems(Collections.singletonList(mediaItem), 0, startPositionMs);
    }

    @Override
    public final void setMediaItems(List<MediaItem> mediaItems) {
        setMediaItems(mediaItems, true);
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        return getMediaItemCount() == 0 ? null : getMediaItemAt(getCurrentMediaItemIndex());
    }

    @Override
    public final void play() {
        setPlayWhenReady(true);
    }

    @Override
    public final void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public final boolean isPlaying() {
        // Unlike the library's isPlaying, this one does not also require that playback is not
        // suppressed; here READY and play-when-ready are enough.
        return getPlaybackState() == STATE_READY && getPlayWhenReady();
    }

    @Override
    public final void seekTo(long positionMs) {
        seekTo(getCurrentMediaItemIndex(), positionMs);
    }

    @Override
    public final void setPlaybackSpeed(float speed) {
        setPlaybackParameters(new PlaybackParameters(speed, getPlaybackParameters().pitch));
    }
}

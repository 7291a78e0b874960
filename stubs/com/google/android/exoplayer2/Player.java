// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.Player): the player interface the
// app drives (playlist, play/pause, seeking, position, speed, tracks) and its Listener. The
// implementation behind ExoPlayer.Builder keeps this state for real but decodes nothing.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

public interface Player {

    /** No media is prepared (initial state, and after stop or release). */
    int STATE_IDLE = 1;
    /** Media is prepared but cannot play from the current position yet. */
    int STATE_BUFFERING = 2;
    /** The player can play from the current position. */
    int STATE_READY = 3;
    /** The last media item has played to its end. */
    int STATE_ENDED = 4;

    int PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST = 1;
    int PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM = 5;

    int MEDIA_ITEM_TRANSITION_REASON_AUTO = 1;
    int MEDIA_ITEM_TRANSITION_REASON_SEEK = 2;
    int MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED = 3;

    /** Receives the player's changes on the main thread. Every method is optional. */
    interface Listener {

        default void onPlaybackStateChanged(int playbackState) {
        }

        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onPlayerError(PlaybackException error) {
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void setMediaItem(MediaItem mediaItem);

    void setMediaItem(MediaItem mediaItem, long startPositionMs);

    void setMediaItems(List<MediaItem> mediaItems);

    void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition);

    void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs);

    void addMediaItem(MediaItem mediaItem);

    int getMediaItemCount();

    MediaItem getMediaItemAt(int index);

    /** The current item, or null when the playlist is empty. */
    MediaItem getCurrentMediaItem();

    int getCurrentMediaItemIndex();

    void prepare();

    void play();

    void pause();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    /** Whether the position is advancing: ready and asked to play. */
    boolean isPlaying();

    int getPlaybackState();

    /** The error that stopped playback, or null. */
    PlaybackException getPlayerError();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    long getContentPosition();

    long getDuration();

    boolean isCurrentMediaItemSeekable();

    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setPlaybackSpeed(float speed);

    Tracks getCurrentTracks();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    void stop();

    void release();
}

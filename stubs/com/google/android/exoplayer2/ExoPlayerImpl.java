// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.ExoPlayerImpl): the player that
// ExoPlayer.Builder builds. It keeps the playlist, the state (IDLE, BUFFERING, READY, ENDED),
// play-when-ready, speed and track parameters. An HLS item's media playlist is loaded while the
// player buffers (read at once, so that no reply from another thread outlives the player's screen
// under the host; READY follows on the next main-Looper turn): its duration is the sum of its
// segment durations (#EXTINF), and a playlist without #EXT-X-ENDLIST is live, of unknown length
// (0 here). The position advances with SystemClock while playing and stops at the duration, where
// the next item starts or the player ends. Listeners hear each change on the main Looper. Nothing
// is decoded or rendered, so there are no tracks and no errors.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ExoPlayerImpl extends BasePlayer implements ExoPlayer {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ListenerSet<Player.Listener> listeners = new ListenerSet<>(Looper.getMainLooper());
    private final TrackSelector trackSelector;
    private final MediaSource.Factory mediaSourceFactory;
    private final List<MediaSource> playlist = new ArrayList<>();
    private final Runnable becomeReady = this::becomeReady;
    private final Runnable reachEnd = this::reachEnd;

    private int currentIndex;
    /** The position at anchorRealtimeMs; it advances from there while playing. */
    private long positionMs;
    private long anchorRealtimeMs = SystemClock.elapsedRealtime();
    private long durationMs;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    private boolean released;
    /** Counts the playlist loads; a load's result applies only while it is the latest. */
    private int loads;

    ExoPlayerImpl(ExoPlayer.Builder builder) {
        this.trackSelector = builder.trackSelector;
        this.mediaSourceFactory = builder.mediaSourceFactory;
    }

    @Override
    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition) {
        setSources(toSources(mediaItems), resetPosition ? 0 : C.INDEX_UNSET, C.TIME_UNSET);
    }

    @Override
    public void setMediaItems(List<MediaItem> mediaItems, int startIndex, long startPositionMs) {
        setSources(toSources(mediaItems), startIndex, startPositionMs);
    }

    @Override
    public void addMediaItem(MediaItem mediaItem) {
        if (released) {
            return;
        }
        boolean wasEmpty = playlist.isEmpty();
        playlist.add(mediaSourceFactory.createMediaSource(mediaItem));
        if (wasEmpty) {
            sendMediaItemTransition(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
            if (playbackState == STATE_ENDED) {
                startBuffering();
            }
        }
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        setSources(Collections.singletonList(mediaSource), 0, C.TIME_UNSET);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, boolean resetPosition) {
        setSources(Collections.singletonList(mediaSource), resetPosition ? 0 : C.INDEX_UNSET, C.TIME_UNSET);
    }

    @Override
    public void setMediaSource(MediaSource mediaSource, long startPositionMs) {
        setSources(Collections.singletonList(mediaSource), 0, startPositionMs);
    }

    @Override
    public int getMediaItemCount() {
        return playlist.size();
    }

    @Override
    public MediaItem getMediaItemAt(int index) {
        return playlist.get(index).getMediaItem();
    }

    @Override
    public int getCurrentMediaItemIndex() {
        return currentIndex;
    }

    @Override
    public void prepare() {
        if (released || playbackState != STATE_IDLE) {
            return;
        }
        startBuffering();
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (released || this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        this.playWhenReady = playWhenReady;
        listeners.sendEvent(listener -> listener.onPlayWhenReadyChanged(playWhenReady,
                Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST));
        sendIsPlayingIfChanged(wasPlaying);
        scheduleEnd();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public PlaybackException getPlayerError() {
        return null;
    }

    @Override
    public void seekTo(int mediaItemIndex, long positionMs) {
        if (released || mediaItemIndex < 0 || (!playlist.isEmpty() && mediaItemIndex >= playlist.size())) {
            return;
        }
        boolean itemChanged = mediaItemIndex != currentIndex;
        currentIndex = mediaItemIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (itemChanged) {
            durationMs = 0;
            if (!playlist.isEmpty()) {
                sendMediaItemTransition(Player.MEDIA_ITEM_TRANSITION_REASON_SEEK);
            }
        } else if (durationMs > 0 && this.positionMs > durationMs) {
            this.positionMs = durationMs;
        }
        if ((itemChanged || playbackState == STATE_ENDED) && playbackState != STATE_IDLE && !playlist.isEmpty()) {
            startBuffering();
        } else {
            scheduleEnd();
        }
    }

    @Override
    public long getCurrentPosition() {
        if (!isPlaying()) {
            return positionMs;
        }
        long elapsed = SystemClock.elapsedRealtime() - anchorRealtimeMs;
        long position = positionMs + (long) (elapsed * playbackParameters.speed);
        return durationMs > 0 ? Math.min(position, durationMs) : position;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** The duration read from the item's playlist, or 0 while it is unknown. */
    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public boolean isCurrentMediaItemSeekable() {
        return !playlist.isEmpty();
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (released || playbackParameters == null || this.playbackParameters.equals(playbackParameters)) {
            return;
        }
        rebase();
        this.playbackParameters = playbackParameters;
        listeners.sendEvent(listener -> listener.onPlaybackParametersChanged(playbackParameters));
        scheduleEnd();
    }

    /** Always empty: no media is loaded, so there are no tracks. */
    @Override
    public Tracks getCurrentTracks() {
        return Tracks.EMPTY;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() {
        return trackSelector.getParameters();
    }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        trackSelector.setParameters(parameters);
    }

    /** Back to IDLE; the playlist and position are kept for the next prepare. */
    @Override
    public void stop() {
        if (released) {
            return;
        }
        handler.removeCallbacks(becomeReady);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        rebase();
        handler.removeCallbacksAndMessages(null);
        listeners.release();
        playbackState = STATE_IDLE;
        released = true;
    }

    private List<MediaSource> toSources(List<MediaItem> mediaItems) {
        List<MediaSource> sources = new ArrayList<>();
        for (MediaItem item : mediaItems) {
            sources.add(mediaSourceFactory.createMediaSource(item));
        }
        return sources;
    }

    /**
     * Replaces the playlist. startIndex C.INDEX_UNSET keeps the current index and position (or
     * starts over when the index no longer exists); a prepared player buffers the new playlist.
     */
    private void setSources(List<MediaSource> sources, int startIndex, long startPositionMs) {
        if (released) {
            return;
        }
        rebase();
        playlist.clear();
        playlist.addAll(sources);
        boolean keep = startIndex == C.INDEX_UNSET && currentIndex < playlist.size();
        if (!keep) {
            currentIndex = startIndex == C.INDEX_UNSET || startIndex >= playlist.size() ? 0 : startIndex;
            positionMs = startPositionMs == C.TIME_UNSET ? 0 : Math.max(0, startPositionMs);
            durationMs = 0;
        }
        anchorRealtimeMs = SystemClock.elapsedRealtime();
        if (!playlist.isEmpty()) {
            sendMediaItemTransition(Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED);
        }
        if (playbackState != STATE_IDLE) {
            startBuffering();
        } else {
            scheduleEnd();
        }
    }

    /**
     * BUFFERING now and READY once the item's HLS playlist is loaded (its duration taken from it),
     * or on the next main-Looper turn for other items; an empty playlist ENDS at once.
     */
    private void startBuffering() {
        handler.removeCallbacks(becomeReady);
        if (playlist.isEmpty()) {
            setState(STATE_ENDED);
            return;
        }
        setState(STATE_BUFFERING);
        MediaItem.LocalConfiguration item = playlist.get(currentIndex).getMediaItem().localConfiguration;
        int load = ++loads;
        if (durationMs > 0 || item == null || !isHls(item)) {
            handler.post(becomeReady);
            return;
        }
        long duration = hlsDurationMs(item.uri.toString());
        handler.post(() -> {
            if (released || load != loads) {
                return;
            }
            rebase();
            durationMs = duration;
            if (durationMs > 0 && positionMs > durationMs) {
                positionMs = durationMs;
            }
            becomeReady();
        });
    }

    private static boolean isHls(MediaItem.LocalConfiguration item) {
        String mimeType = item.mimeType != null ? item.mimeType.toLowerCase(java.util.Locale.ROOT) : "";
        String path = item.uri.getPath() != null ? item.uri.getPath().toLowerCase(java.util.Locale.ROOT) : "";
        return mimeType.equals("application/x-mpegurl") || mimeType.equals("application/vnd.apple.mpegurl")
                || path.endsWith(".m3u8");
    }

    /**
     * The length of the HLS stream at uri in ms: the sum of its media playlist's segment durations
     * (a master playlist is followed to its first variant). 0 for a live playlist (no
     * #EXT-X-ENDLIST) or one that cannot be read.
     */
    private static long hlsDurationMs(String uri) {
        try {
            URLConnection connection = new URL(uri).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            double seconds = 0;
            boolean ended = false;
            boolean variant = false;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    line = line.trim();
                    if (line.startsWith("#EXT-X-STREAM-INF")) {
                        variant = true;
                    } else if (variant && !line.isEmpty() && !line.startsWith("#")) {
                        return hlsDurationMs(new URL(new URL(uri), line).toString());
                    } else if (line.startsWith("#EXTINF:")) {
                        int comma = line.indexOf(',');
                        seconds += Double.parseDouble(line.substring(8, comma < 0 ? line.length() : comma).trim());
                    } else if (line.startsWith("#EXT-X-ENDLIST")) {
                        ended = true;
                    }
                }
            }
            return ended ? Math.round(seconds * 1000) : 0;
        } catch (java.io.IOException | RuntimeException e) {
            return 0;
        }
    }

    private void becomeReady() {
        if (!released && playbackState == STATE_BUFFERING) {
            setState(STATE_READY);
        }
    }

    /** Runs when the position should have reached the duration. */
    private void reachEnd() {
        if (released || !isPlaying() || durationMs <= 0) {
            return;
        }
        if (getCurrentPosition() < durationMs) {
            scheduleEnd();
            return;
        }
        if (currentIndex + 1 < playlist.size()) {
            currentIndex++;
            positionMs = 0;
            durationMs = 0;
            anchorRealtimeMs = SystemClock.elapsedRealtime();
            sendMediaItemTransition(Player.MEDIA_ITEM_TRANSITION_REASON_AUTO);
            startBuffering();
            return;
        }
        rebase();
        positionMs = durationMs;
        setState(STATE_ENDED);
    }

    private void setState(int state) {
        if (playbackState == state) {
            return;
        }
        boolean wasPlaying = isPlaying();
        rebase();
        playbackState = state;
        listeners.sendEvent(listener -> listener.onPlaybackStateChanged(state));
        sendIsPlayingIfChanged(wasPlaying);
        scheduleEnd();
    }

    /** Fixes the advanced position so that time can be measured from now. */
    private void rebase() {
        positionMs = getCurrentPosition();
        anchorRealtimeMs = SystemClock.elapsedRealtime();
    }

    private void scheduleEnd() {
        handler.removeCallbacks(reachEnd);
        if (released || !isPlaying() || durationMs <= 0) {
            return;
        }
        long remainingMs = Math.max(0, durationMs - getCurrentPosition());
        handler.postDelayed(reachEnd, (long) Math.ceil(remainingMs / playbackParameters.speed));
    }

    private void sendIsPlayingIfChanged(boolean wasPlaying) {
        boolean playing = isPlaying();
        if (playing != wasPlaying) {
            listeners.sendEvent(listener -> listener.onIsPlayingChanged(playing));
        }
    }

    private void sendMediaItemTransition(int reason) {
        MediaItem item = getCurrentMediaItem();
        listeners.sendEvent(listener -> listener.onMediaItemTransition(item, reason));
    }
}

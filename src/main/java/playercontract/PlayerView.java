package playercontract;

import playlist.MediaPlaylist;
import requests.MediaRequestBuilder;

/**
 * What the player screen offers its controls and the ad flow: the panels it opens (genres,
 * media list, related items, subtitles, bottom actions, track and speed choosers) and the
 * changes of the item on screen it reacts to.
 */
public interface PlayerView {

    /** Opens the genres panel. */
    void showGenres();

    /** Shows or hides the info overlay for the item's type ("0" movie, "1" series, "anime", ...). */
    void onMediaTypeChanged(String type);

    /** Opens the bottom sheet with the servers, audio, external players, refresh and speed rows. */
    void showBottomActions();

    /** Plays the current item again from a fresh player. */
    void restartPlayback();

    /** Opens the list of movies, episodes or anime episodes that fits the item. */
    void showMediaList();

    /** Clears the subtitle text on screen. */
    void clearSubtitleText();

    /** Called once the item has been prepared for playback. */
    void onMediaPrepared(MediaRequestBuilder media);

    /** Opens the related items panel. */
    void showRelated();

    /** Opens the subtitles panel. */
    void showSubtitles();

    /** Tries the current item again after a playback error. */
    void onRetry();

    /** Goes on to the episode after the current one (nothing for other items). */
    void playNextEpisode();

    /** Turns playing the next episode at the end on or off. */
    void setAutoplay(boolean enabled);

    /** Shows the item's title. */
    void setMediaTitle(String title);

    /** Jumps past the intro. */
    void skipIntro();

    /** Opens the audio/video/text track chooser. */
    void showTrackSelection();

    /** Builds the media sources of every item of a loaded playlist. */
    void onPlaylistLoaded(MediaPlaylist playlist);

    /** Opens the playback speed chooser. */
    void showPlaybackSpeedDialog();
}

package controller;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import requests.MediaRequestBuilder;

/**
 * The state of the player screen that its controls and overlays show: the item playing (the
 * fields of its media request, set by setMedia) and the screen's flags (ad playing, skip intro,
 * overlay and control visibility, subtitles, speed label...). The player activity owns one; its
 * collaborators reach it through the activity (playerController() and the get...Controller
 * accessors) and read the item back, for example to rebuild the request with another subtitle.
 * <p>
 * The item's fields are state flows (holders of the current value, which views can collect).
 * Several callers name the same field differently; those names are kept as aliases (the same
 * flow, or a getter of the same value) and say which field they read. currentPosition is named
 * after a position in the media request and reads the field at that position (hls).
 */
public class PlayerController implements app.playback.PlaybackController {

    /**
     * The panel this controller drives when the player screen has one (it collapses when the
     * player's bottom sheet closes); null when there is none.
     */
    public app.ui.view.ContentView contentView;

    // The item: the fields of its media request, in request order.
    public final MutableStateFlow<String> mediaIdData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> externalId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> server = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> type = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> title = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> url = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> artworkData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> subtitleUri = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> episodeTmdb = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> seasonsId = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> episodeIdData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> currentSeason = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> episodeNameData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> seasonNumberData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> episodePosition = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<String> episodeIdentifier = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> premium = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> hls = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<String> imdbIdData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> backdrop = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> hasSkipIntro = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<Integer> skipIntroSeconds = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow<String> genreData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> showNameData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Float> voteAverage = StateFlowKt.MutableStateFlow(0f);
    public final MutableStateFlow<String> drmUuidData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<String> drmLicenseUriData = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Integer> drm = StateFlowKt.MutableStateFlow(0);

    // The same fields under the names other callers read.
    /** The episode's position in its season (episodePosition). */
    public final MutableStateFlow<Integer> episodeIndex = episodePosition;
    /** The episode id (episodeIdData). */
    public final MutableStateFlow<String> currentEpisode = episodeIdData;
    /** The request field after premium (hls). */
    public final MutableStateFlow<Integer> currentPosition = hls;

    // The screen's state.
    /** Whether the item is a live stream (media type "streaming"); live streams save no progress. */
    public final MutableStateFlow<Boolean> liveStream = StateFlowKt.MutableStateFlow(false);
    /** Whether the item has a subtitle. */
    public final MutableStateFlow<Boolean> hasSubtitles = StateFlowKt.MutableStateFlow(false);
    /** Set when the item must be loaded again in place on resume (after its settings changed). */
    public final MutableStateFlow<Boolean> reloadRequired = StateFlowKt.MutableStateFlow(false);
    /** Whether the controls overlay fades out on start. */
    public final MutableStateFlow<Boolean> hideControls = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> adPlaying = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> adSkippable = StateFlowKt.MutableStateFlow(false);
    /** The Player.STATE_* of the player. */
    public final MutableStateFlow<Integer> playbackState = StateFlowKt.MutableStateFlow(null);
    public final ObservableBoolean skipIntroVisible = new ObservableBoolean();
    /** Whether the item is an episode (of a series or an anime), so there is a next one to play. */
    public final ObservableBoolean nextEpisodeVisible = new ObservableBoolean();
    public final ObservableBoolean mediaLoaded = new ObservableBoolean();
    public final ObservableBoolean autoSubtitles = new ObservableBoolean();
    public final ObservableBoolean overlayVisible = new ObservableBoolean(true);
    public final ObservableBoolean extraControlsVisible = new ObservableBoolean();
    /** Whether the licence check has passed; the screen finishes while it has not. */
    public final ObservableBoolean sessionValid = new ObservableBoolean();
    public final ObservableField<String> speedLabel = new ObservableField<>();
    public final ObservableField<String> subtitleLabel = new ObservableField<>();
    /** How subtitles are chosen (a playbackoptions.SubtitleMode). */
    public final ObservableField<Object> subtitleMode = new ObservableField<>();

    private String playMode = "";

    public PlayerController() {
    }

    /** The stream, title and poster of the item shown (read by the external players' VLC entry). */
    public static final class Item {
        public String videoUrl;
        public String title;
        public String poster;
    }

    public final Item currentItem = new Item();

    /** Shows this item: takes every field of its request and resets the per-item state. */
    public void setMedia(MediaRequestBuilder media) {
        mediaIdData.setValue(media.getMediaId());
        externalId.setValue(media.getExternalId());
        server.setValue(media.getServer());
        type.setValue(media.getType());
        title.setValue(media.getTitle());
        url.setValue(media.getUrl());
        currentItem.videoUrl = media.getUrl();
        currentItem.title = media.getTitle();
        currentItem.poster = media.getArtwork();
        artworkData.setValue(media.getArtwork());
        subtitleUri.setValue(media.getSubtitleUri());
        episodeTmdb.setValue(media.getEpisodeTmdb());
        seasonsId.setValue(media.getSeasonId());
        episodeIdData.setValue(media.getEpisodeId());
        currentSeason.setValue(media.getCurrentSeason());
        episodeNameData.setValue(media.getEpisodeName());
        seasonNumberData.setValue(media.getSeasonNumber());
        episodePosition.setValue(orZero(media.getPosition()));
        episodeIdentifier.setValue(media.getEpisodeIdentifier());
        premium.setValue(orZero(media.getPremium()));
        hls.setValue(orZero(media.getHls()));
        imdbIdData.setValue(media.getImdbId());
        backdrop.setValue(media.getBackdropPath());
        hasSkipIntro.setValue(orZero(media.getHasSkipIntro()));
        skipIntroSeconds.setValue(orZero(media.getSkipIntroSeconds()));
        genreData.setValue(media.getGenre());
        showNameData.setValue(media.getShowName());
        voteAverage.setValue(media.getVoteAverage() != null ? media.getVoteAverage() : 0f);
        drmUuidData.setValue(media.getDrmUuid());
        drmLicenseUriData.setValue(media.getDrmLicenseUri());
        drm.setValue(orZero(media.getDrm()));
        liveStream.setValue("streaming".equals(media.getType()));
        nextEpisodeVisible.set("1".equals(media.getType()) || "anime".equals(media.getType()));
        String subtitle = media.getSubtitleUri();
        hasSubtitles.setValue(subtitle != null && !subtitle.isEmpty());
        reloadRequired.setValue(false);
        skipIntroVisible.set(orZero(media.getHasSkipIntro()) == 1);
    }

    private static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /** The player-mode setting ("1" opens episodes through the chooser). */
    public void setPlayMode(String playMode) {
        this.playMode = playMode != null ? playMode : "";
    }

    public String getPlayMode() {
        return playMode;
    }

    /** Sets the label of the subtitle in use and marks that there is one. */
    public void setSubtitleLabel(String label) {
        subtitleLabel.set(label);
        hasSubtitles.setValue(label != null && !label.isEmpty());
    }

    public void setSubtitleName(String name) {
        setSubtitleLabel(name);
    }

    /** After a subtitle was loaded into the item: it has subtitles now. */
    public void refreshSubtitles() {
        hasSubtitles.setValue(true);
    }

    /** After the item was loaded again (with a new subtitle): it is loaded and has subtitles. */
    public void refreshPlayer() {
        mediaLoaded.set(true);
        refreshSubtitles();
    }

    /** An item from outside the catalogue: it has no media id to look resume or subtitles up by. */
    public boolean isExternalSource() {
        return mediaId().isEmpty();
    }

    // The item's fields. Ids and the type are never null ("" when unset).

    public String mediaId() {
        return orEmpty(mediaIdData.getValue());
    }

    public String mediaType() {
        return orEmpty(type.getValue());
    }

    public String episodeId() {
        return orEmpty(episodeIdData.getValue());
    }

    public String movieImdbId() {
        return externalId.getValue();
    }

    public String serverName() {
        return server.getValue();
    }

    public String mediaName() {
        return title.getValue();
    }

    public Object streamUrl() {
        return url.getValue();
    }

    public Object artwork() {
        return artworkData.getValue();
    }

    public String episodeTmdbId() {
        Integer tmdb = episodeTmdb.getValue();
        return tmdb != null ? String.valueOf(tmdb) : null;
    }

    public String currentSeasonId() {
        return seasonsId.getValue();
    }

    public String seasonsIdValue() {
        return seasonsId.getValue();
    }

    public String currentSeasonName() {
        return currentSeason.getValue();
    }

    public String episodeName() {
        return episodeNameData.getValue();
    }

    public String seasonNumber() {
        return seasonNumberData.getValue();
    }

    public int premium() {
        return orZero(premium.getValue());
    }

    public String imdbId() {
        return imdbIdData.getValue();
    }

    public String backdropPath() {
        return backdrop.getValue();
    }

    public String genre() {
        return genreData.getValue();
    }

    public String showName() {
        return showNameData.getValue();
    }

    /**
     * The image the watch history keeps for the item (the player's history records): the request has
     * no poster of its own, so its artwork (the episode still or the backdrop).
     */
    public String posterPath() {
        Object artwork = artwork();
        return artwork != null ? String.valueOf(artwork) : null;
    }

    public String drmUuid() {
        return drmUuidData.getValue();
    }

    public String drmLicenseUri() {
        return drmLicenseUriData.getValue();
    }

    // The same fields under the getter names other callers use.

    public String getMediaId() {
        return mediaId();
    }

    /** The media id. */
    public String getTvShowId() {
        return mediaId();
    }

    public String getExternalId() {
        return movieImdbId();
    }

    public String getMediaName() {
        return mediaName();
    }

    public String getTitle() {
        return mediaName();
    }

    public String getMediaType() {
        return mediaType();
    }

    public String getServerName() {
        return serverName();
    }

    public Object getVideoUrl() {
        return streamUrl();
    }

    /** The artwork as text (its URL); null when there is none. */
    public String getPoster() {
        Object artwork = artwork();
        return artwork != null ? String.valueOf(artwork) : null;
    }

    public Object getEpisodeStill() {
        return artwork();
    }

    public String getBackdrop() {
        return backdropPath();
    }

    public String getGenre() {
        return genre();
    }

    public String getShowName() {
        return showName();
    }

    public String getSeasonId() {
        return currentSeasonId();
    }

    public String getSeasonNumber() {
        return seasonNumber();
    }

    public String getEpisodeId() {
        return episodeId();
    }

    public String getEpisodeName() {
        return episodeName();
    }

    /** The episode's TMDB number. */
    public String getEpisodeNumber() {
        return episodeTmdbId();
    }

    public Integer getEpisodePosition() {
        return episodePosition.getValue();
    }

    public Integer getPremium() {
        return premium();
    }

    /** The title of the item playing. */
    public String getCurrentTitle() {
        return mediaName();
    }

    /** The premium flag of the item playing (1: premium only). */
    public Integer getSubscription() {
        return premium();
    }

    /** The premium flag of the item playing, as read by the unlock gates (1: premium only). */
    public int getPlaybackMode() {
        return premium();
    }

    /**
     * Whether the item shows as loaded; a full-screen ad that takes over the player clears it
     * until the item plays again.
     */
    public void setPlaybackEnabled(boolean enabled) {
        mediaLoaded.set(enabled);
    }

    /** Same as {@link #setPlaybackEnabled}: false while a full-screen ad takes over the player. */
    public void setAdPaused(boolean loaded) {
        mediaLoaded.set(loaded);
    }
}

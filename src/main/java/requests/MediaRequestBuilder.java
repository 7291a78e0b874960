package requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * One item for the player: what to play (link, server, DRM, HLS) and what to show and record about
 * it (title, images, episode and season, rating, skip-intro times). The details, episode and
 * server/quality pickers build it with {@link #create} (or {@link #build}, the same 28 arguments in
 * the same order: the fields in declaration order, the order most of their calls pass them in) and
 * pass it to the player in an Intent under "easyplex_media_key", hence Parcelable. The player keeps
 * the ExoPlayer source it builds for it in {@link #mediaSource}.
 */
public class MediaRequestBuilder implements Parcelable {
    /** Id of the movie, serie or anime (the trailer screens pass "4"). */
    private String mediaId;
    /** External (subtitle/IMDb) id of the item, when known. */
    private String externalId;
    /** Name of the server the link comes from. */
    private String server;
    /** Kind of item: "0" movie, "1" serie episode, "anime", "streaming" or "trailer". */
    private String type;
    /** Title shown in the player. */
    private String title;
    /** Link the player opens. */
    private String url;
    /** Image shown while the item loads (episode still or backdrop). */
    private String artwork;
    /** Subtitle file to load, if any. */
    private String subtitleUri;
    /** TMDB id of the episode. */
    private Integer episodeTmdb;
    /** Number of the season ("S0" + it + "E" + episode number makes the episode titles). */
    private String seasonNumber;
    /** Id of the episode. */
    private String episodeId;
    /** Id of the season (the player fetches the season's episodes by it, for the next episode). */
    private String seasonId;
    /** Name of the episode. */
    private String episodeName;
    /** The season the episode is in, by number again (the player's labels and history read it). */
    private String currentSeason;
    /** Index of the episode in its season list. */
    private Integer position;
    /** Id of the episode, kept for the watch history. */
    private String episodeIdentifier;
    /** 1 when the item is for subscribers only. */
    private Integer premium;
    /** 1 when the link is an HLS stream. */
    private Integer hls;
    /** IMDb id of the movie or serie. */
    private String imdbId;
    /** Backdrop image. */
    private String backdropPath;
    /** 1 when the episode has an intro that can be skipped. */
    private Integer hasSkipIntro;
    /** Where the intro ends, in seconds. */
    private Integer skipIntroSeconds;
    /** Genre name. */
    private String genre;
    /** Name of the movie, serie or anime the item belongs to. */
    private String showName;
    /** Rating of the item. */
    private Float voteAverage;
    /** DRM scheme UUID (Widevine, PlayReady...). */
    private String drmUuid;
    /** DRM licence server address. */
    private String drmLicenseUri;
    /** 1 when the stream is DRM protected. */
    private Integer drm;

    /** The source the player built for this item; not parcelled or serialised. */
    public transient MediaSource mediaSource;

    public MediaRequestBuilder(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonNumber,
            String episodeId,
            String seasonId,
            String episodeName,
            String currentSeason,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String showName,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        this.mediaId = mediaId;
        this.externalId = externalId;
        this.server = server;
        this.type = type;
        this.title = title;
        this.url = url;
        this.artwork = artwork;
        this.subtitleUri = subtitleUri;
        this.episodeTmdb = episodeTmdb;
        this.seasonNumber = seasonNumber;
        this.episodeId = episodeId;
        this.seasonId = seasonId;
        this.episodeName = episodeName;
        this.currentSeason = currentSeason;
        this.position = position;
        this.episodeIdentifier = episodeIdentifier;
        this.premium = premium;
        this.hls = hls;
        this.imdbId = imdbId;
        this.backdropPath = backdropPath;
        this.hasSkipIntro = hasSkipIntro;
        this.skipIntroSeconds = skipIntroSeconds;
        this.genre = genre;
        this.showName = showName;
        this.voteAverage = voteAverage;
        this.drmUuid = drmUuid;
        this.drmLicenseUri = drmLicenseUri;
        this.drm = drm;
    }

    /** A new item; the arguments are the fields in declaration order. */
    public static MediaRequestBuilder create(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonNumber,
            String episodeId,
            String seasonId,
            String episodeName,
            String currentSeason,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String showName,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return new MediaRequestBuilder(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonNumber, episodeId, seasonId, episodeName, currentSeason, position, episodeIdentifier, premium, hls, imdbId, backdropPath, hasSkipIntro, skipIntroSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /** Same as {@link #create}: some callers use this name. */
    public static MediaRequestBuilder build(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonNumber,
            String episodeId,
            String seasonId,
            String episodeName,
            String currentSeason,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String showName,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return create(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonNumber, episodeId, seasonId, episodeName, currentSeason, position, episodeIdentifier, premium, hls, imdbId, backdropPath, hasSkipIntro, skipIntroSeconds, genre, showName, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    protected MediaRequestBuilder(Parcel in) {
        mediaId = in.readString();
        externalId = in.readString();
        server = in.readString();
        type = in.readString();
        title = in.readString();
        url = in.readString();
        artwork = in.readString();
        subtitleUri = in.readString();
        episodeTmdb = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = in.readString();
        episodeId = in.readString();
        seasonId = in.readString();
        episodeName = in.readString();
        currentSeason = in.readString();
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeIdentifier = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = (Integer) in.readValue(Integer.class.getClassLoader());
        imdbId = in.readString();
        backdropPath = in.readString();
        hasSkipIntro = (Integer) in.readValue(Integer.class.getClassLoader());
        skipIntroSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.readString();
        showName = in.readString();
        voteAverage = (Float) in.readValue(Float.class.getClassLoader());
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        drm = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mediaId);
        dest.writeString(externalId);
        dest.writeString(server);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(url);
        dest.writeString(artwork);
        dest.writeString(subtitleUri);
        dest.writeValue(episodeTmdb);
        dest.writeString(seasonNumber);
        dest.writeString(episodeId);
        dest.writeString(seasonId);
        dest.writeString(episodeName);
        dest.writeString(currentSeason);
        dest.writeValue(position);
        dest.writeString(episodeIdentifier);
        dest.writeValue(premium);
        dest.writeValue(hls);
        dest.writeString(imdbId);
        dest.writeString(backdropPath);
        dest.writeValue(hasSkipIntro);
        dest.writeValue(skipIntroSeconds);
        dest.writeString(genre);
        dest.writeString(showName);
        dest.writeValue(voteAverage);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeValue(drm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaRequestBuilder> CREATOR = new Creator<MediaRequestBuilder>() {
        @Override
        public MediaRequestBuilder createFromParcel(Parcel in) {
            return new MediaRequestBuilder(in);
        }

        @Override
        public MediaRequestBuilder[] newArray(int size) {
            return new MediaRequestBuilder[size];
        }
    };

    public String getMediaId() {
        return mediaId;
    }

    public String getExternalId() {
        return externalId;
    }

    public String getServer() {
        return server;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getArtwork() {
        return artwork;
    }

    public String getSubtitleUri() {
        return subtitleUri;
    }

    public Integer getEpisodeTmdb() {
        return episodeTmdb;
    }

    public String getSeasonNumber() {
        return seasonNumber;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getCurrentSeason() {
        return currentSeason;
    }

    public Integer getPosition() {
        return position;
    }

    public String getEpisodeIdentifier() {
        return episodeIdentifier;
    }

    public Integer getPremium() {
        return premium;
    }

    public Integer getHls() {
        return hls;
    }

    public String getImdbId() {
        return imdbId;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    public Integer getHasSkipIntro() {
        return hasSkipIntro;
    }

    public Integer getSkipIntroSeconds() {
        return skipIntroSeconds;
    }

    public String getGenre() {
        return genre;
    }

    public String getShowName() {
        return showName;
    }

    public Float getVoteAverage() {
        return voteAverage;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public Integer getDrm() {
        return drm;
    }
}

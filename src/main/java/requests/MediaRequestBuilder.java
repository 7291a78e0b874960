package requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * One item for the player: what to play (link, server, DRM, HLS) and what to show and record about
 * it (title, images, episode and season, rating, skip-intro times). The details, episode and
 * server/quality pickers build it with {@link #create} (or {@link #build}, the same 28 arguments in
 * the same order) and pass it to the player in an Intent under "easyplex_media_key", hence
 * Parcelable. The player keeps the ExoPlayer source it builds for it in {@link #mediaSource}.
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
    /** Season of the episode (the callers pass the season number). */
    private String seasonId;
    /** Id of the episode. */
    private String episodeId;
    /** Season id or name as the details screen knows it. */
    private String seasonName;
    /** Name of the episode. */
    private String episodeName;
    /** Number of the season. */
    private String seasonNumber;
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
    /** Poster image. */
    private String posterPath;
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
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String posterPath,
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
        this.seasonId = seasonId;
        this.episodeId = episodeId;
        this.seasonName = seasonName;
        this.episodeName = episodeName;
        this.seasonNumber = seasonNumber;
        this.position = position;
        this.episodeIdentifier = episodeIdentifier;
        this.premium = premium;
        this.hls = hls;
        this.imdbId = imdbId;
        this.backdropPath = backdropPath;
        this.hasSkipIntro = hasSkipIntro;
        this.skipIntroSeconds = skipIntroSeconds;
        this.genre = genre;
        this.posterPath = posterPath;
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
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String posterPath,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return new MediaRequestBuilder(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, premium, hls, imdbId, backdropPath, hasSkipIntro, skipIntroSeconds, genre, posterPath, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The stream form (app.settings.listeners.SourceSelectionDialogListener for a series stream,
     * SubtitleSizeDialogListener for a streaming channel, both played in the open player): after
     * the position come the episode's identifier, the title's external (TMDB or IMDb) id, the
     * resume time, the backdrop, the description, the duration, the release time, the genre, the
     * show's name, the rating, and the link's referer, cookie and file id. The request has no
     * place for the resume time, description, duration, release time, show's name, referer, cookie
     * or file id (the player reads them elsewhere); the stream is free, plain (not HLS) and has no
     * skip-intro data or DRM. (A name of its own, as for createForEpisode.)
     */
    public static MediaRequestBuilder createPlayRequest(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            String titleExternalId,
            int resumeTime,
            String backdropPath,
            String description,
            Integer duration,
            Integer releaseTime,
            String genre,
            String showName,
            float voteAverage,
            String referer,
            String cookie,
            int fileId) {
        return new MediaRequestBuilder(mediaId, externalId != null ? externalId : titleExternalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, 0, 0, titleExternalId, backdropPath, 0, 0, genre, artwork, voteAverage, null, null, 0);
    }

    /**
     * The latest-episode rows' form (app.episode.dialogs.EpisodeAdapter.playEpisode): after the
     * position come the episode's identifier, backdrop, premium flag, genre, poster, hls flag,
     * embed flag, the user's token and the show's name. The request has no place for the embed
     * flag, the token or the show's name (the player reads them elsewhere); it has no IMDb id and
     * no skip-intro data either. (A name of its own: with the same name, calls passing null in
     * the backdrop / premium place could not choose.)
     */
    public static MediaRequestBuilder createForEpisode(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            String backdropPath,
            Integer premium,
            String genre,
            String posterPath,
            Integer hls,
            Integer embed,
            String userToken,
            String showName,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return new MediaRequestBuilder(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, premium, hls, null, backdropPath, 0, 0, genre, posterPath, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The quality-pick form (app.ads.SubtitleQualityCallback, app.ads.ItemClickListener for a server
     * row over the player; app.ads.QualityClickListener, app.ads.QualitySelectionCallback for a
     * movie): after the position come the poster, the hls flag, the TMDB id (kept as the external
     * id when none is given), the IMDb id, the skip-intro data, the genre and a second poster; the
     * DRM flag comes before the DRM UUID and licence URI. The backdrop is the artwork.
     */
    public static MediaRequestBuilder create(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            String posterPath,
            Integer hls,
            String tmdbId,
            String imdbId,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String fallbackPoster,
            float voteAverage,
            Integer drm,
            String drmUuid,
            String drmLicenseUri) {
        return new MediaRequestBuilder(mediaId, externalId != null ? externalId : tmdbId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, 0, hls, imdbId, artwork, hasSkipIntro, skipIntroSeconds, genre, posterPath != null ? posterPath : fallbackPoster, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The embedded-movie form (app.ads.EmbedMoviesAdapter.playStream): after the position come the
     * premium flag, the hls flag, the backdrop, the poster, the external id (kept when none is given
     * first), the preview path (the request has no place for it), the genre and a second poster.
     * It has no IMDb id and no skip-intro data.
     */
    public static MediaRequestBuilder create(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String backdropPath,
            String posterPath,
            String movieExternalId,
            String previewPath,
            String genre,
            String fallbackPoster,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return new MediaRequestBuilder(mediaId, externalId != null ? externalId : movieExternalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, premium, hls, null, backdropPath, 0, 0, genre, posterPath != null ? posterPath : fallbackPoster, voteAverage, drmUuid, drmLicenseUri, drm);
    }

    /**
     * The featured series' source chooser's form (app.episode.dialogs.StreamChoiceClickListener
     * and its built-in player button): after the episode identifier come the backdrop, the hls
     * flag, the IMDb id, the poster, the episode's and the series' TMDB ids, the genre and the
     * show's name. The request has no place for the two TMDB ids, nor a premium flag or skip-intro
     * data in this form.
     */
    public static MediaRequestBuilder createForStream(String mediaId,
            String externalId,
            String server,
            String type,
            String title,
            String url,
            String artwork,
            String subtitleUri,
            Integer episodeTmdb,
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            String backdropPath,
            Integer hls,
            String imdbId,
            String posterPath,
            Integer episodeTmdbId,
            Integer serieTmdbId,
            String genre,
            String showName,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return new MediaRequestBuilder(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, null, hls, imdbId, backdropPath, null, null, genre, posterPath, voteAverage, drmUuid, drmLicenseUri, drm);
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
            String seasonId,
            String episodeId,
            String seasonName,
            String episodeName,
            String seasonNumber,
            Integer position,
            String episodeIdentifier,
            Integer premium,
            Integer hls,
            String imdbId,
            String backdropPath,
            Integer hasSkipIntro,
            Integer skipIntroSeconds,
            String genre,
            String posterPath,
            float voteAverage,
            String drmUuid,
            String drmLicenseUri,
            Integer drm) {
        return create(mediaId, externalId, server, type, title, url, artwork, subtitleUri, episodeTmdb, seasonId, episodeId, seasonName, episodeName, seasonNumber, position, episodeIdentifier, premium, hls, imdbId, backdropPath, hasSkipIntro, skipIntroSeconds, genre, posterPath, voteAverage, drmUuid, drmLicenseUri, drm);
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
        seasonId = in.readString();
        episodeId = in.readString();
        seasonName = in.readString();
        episodeName = in.readString();
        seasonNumber = in.readString();
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeIdentifier = in.readString();
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        hls = (Integer) in.readValue(Integer.class.getClassLoader());
        imdbId = in.readString();
        backdropPath = in.readString();
        hasSkipIntro = (Integer) in.readValue(Integer.class.getClassLoader());
        skipIntroSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
        genre = in.readString();
        posterPath = in.readString();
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
        dest.writeString(seasonId);
        dest.writeString(episodeId);
        dest.writeString(seasonName);
        dest.writeString(episodeName);
        dest.writeString(seasonNumber);
        dest.writeValue(position);
        dest.writeString(episodeIdentifier);
        dest.writeValue(premium);
        dest.writeValue(hls);
        dest.writeString(imdbId);
        dest.writeString(backdropPath);
        dest.writeValue(hasSkipIntro);
        dest.writeValue(skipIntroSeconds);
        dest.writeString(genre);
        dest.writeString(posterPath);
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

    public String getSeasonId() {
        return seasonId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public String getSeasonNumber() {
        return seasonNumber;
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

    public String getPosterPath() {
        return posterPath;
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

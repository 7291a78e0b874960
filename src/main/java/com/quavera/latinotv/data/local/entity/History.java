package com.quavera.latinotv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One entry of the local watch history: a movie, or the last episode watched of a series or anime.
 * The player and the episode lists fill it in before it is saved.
 *
 * <p>Writers use two sets of names for the same data (the player sets episodeIdentifier,
 * seasonsId, setOwnerId, setTitleName...; the episode lists set episodeId, seasonId, userId,
 * setTitle...). The accessor pairs map the player's names onto the same fields. Where both names
 * are plain fields (type / mediaType / contentType and the others listed at the Room constructor),
 * both are stored, and a row read back from the database has each group filled from whichever
 * member was set.
 *
 * <p>One row per media id: saving an entry for an id already present replaces it.
 */
@Entity(tableName = "history", indices = {@Index(value = {"id"}, unique = true)})
public class History implements android.os.Parcelable {

    /** Row key; 0 until the row is stored. */
    @PrimaryKey(autoGenerate = true)
    public int historyId;

    /** Media (movie or series) id. */
    public String id;
    public String tmdbId;
    public String posterPath;
    public String title;
    public String backdropPath;
    public String link;

    /** Main-account user id. */
    public String userId;
    /** Profile id (or the user id when profiles are off): the owner of the entry. */
    public String profileId;
    public String deviceId;

    /** "0" movie, "1" series, "anime". */
    public String type;
    public String mediaType;
    public String contentType;

    public String mediaId;
    public String serieId;
    public String mediaName;
    public String serieName;

    public String episodeId;
    public String currentEpisodeId;
    public String episodeName;
    public String episodeNumber;
    public String episodeTmdb;
    public String stillPath;
    public String currentSeason;
    public String seasonNumber;
    public String seasonId;
    public Integer seasonIdValue;
    /** Position of the episode in its season list. */
    public Integer position;
    public String episodeSourceInfo;
    public String currentSourceInfo;

    public String externalId;
    public String imdbExternalId;
    public String extraInfo;
    public String token;
    public String genre;
    public String releaseDate;
    public String publishDate;
    public Integer quality;
    public Integer premium;
    public Float voteAverage;
    public Integer hasSkipIntro;
    public Integer skipIntroSeconds;

    /**
     * Used by Room when it reads a row. The members of each group hold the same value under
     * different names; whichever was stored fills the others.
     */
    public History(String type, String mediaType, String contentType, String episodeId,
            String currentEpisodeId, String mediaId, String tmdbId, String serieId,
            String mediaName, String serieName, String episodeSourceInfo,
            String currentSourceInfo) {
        this.type = first(type, mediaType, contentType);
        this.mediaType = first(mediaType, type, contentType);
        this.contentType = first(contentType, type, mediaType);
        this.episodeId = first(episodeId, currentEpisodeId);
        this.currentEpisodeId = first(currentEpisodeId, episodeId);
        this.mediaId = first(mediaId, serieId, tmdbId);
        this.tmdbId = first(tmdbId, mediaId);
        this.serieId = first(serieId, mediaId, tmdbId);
        this.mediaName = first(mediaName, serieName);
        this.serieName = first(serieName, mediaName);
        this.episodeSourceInfo = first(episodeSourceInfo, currentSourceInfo);
        this.currentSourceInfo = first(currentSourceInfo, episodeSourceInfo);
    }

    @Ignore
    public History(String id, String tmdbId, String posterPath, String title, String backdropPath,
            String link) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.posterPath = posterPath;
        this.title = title;
        this.backdropPath = backdropPath;
        this.link = link;
    }

    private static String first(String... values) {
        for (String value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /** Same as {@link #setTitle(String)}. */
    public void setTitleName(String title) {
        this.title = title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** Same as {@link #getPosterPath()}. */
    public String getPoster() {
        return posterPath;
    }

    public void setPosterPath(String posterPath) {
        this.posterPath = posterPath;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    /** Same as {@link #setBackdropPath(String)}. */
    public void setBackdrop(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    /** Same as {@link #setStillPath(String)}. */
    public void setEpisodeImage(String stillPath) {
        this.stillPath = stillPath;
    }

    public void setTmdbId(String tmdbId) {
        this.tmdbId = tmdbId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    /** Same as {@link #setMediaId(String)}. */
    public void setItemId(String mediaId) {
        this.mediaId = mediaId;
    }

    /** Same as the imdbExternalId field. */
    public void setImdbId(String imdbId) {
        this.imdbExternalId = imdbId;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setQuality(Integer quality) {
        this.quality = quality;
    }

    /** 1 when the title is for subscribers only. */
    public int getPremium() {
        return premium == null ? 0 : premium;
    }

    public void setPremium(Integer premium) {
        this.premium = premium;
    }

    public void setVoteAverage(Float voteAverage) {
        this.voteAverage = voteAverage;
    }

    /** Same as {@link #setVoteAverage(Float)}. */
    public void setRating(Float rating) {
        this.voteAverage = rating;
    }

    public void setHasSkipIntro(Integer hasSkipIntro) {
        this.hasSkipIntro = hasSkipIntro;
    }

    public void setSkipIntroSeconds(Integer skipIntroSeconds) {
        this.skipIntroSeconds = skipIntroSeconds;
    }

    /** Stores the main-account user id (as text, like the userId field). */
    public void setUserId(Integer userId) {
        this.userId = userId == null ? null : String.valueOf(userId);
    }

    /** Stores the owner (profile or user) id in profileId. */
    public void setOwnerId(Integer ownerId) {
        this.profileId = ownerId == null ? null : String.valueOf(ownerId);
    }

    /** The episode id: the player's name for the episodeId field. */
    public String getEpisodeIdentifier() {
        return episodeId;
    }

    public void setEpisodeIdentifier(String episodeId) {
        this.episodeId = episodeId;
    }

    /** The episode's TMDB id: the player's second name for the episodeTmdb field. */
    public String getTmdbEpisode() {
        return episodeTmdb;
    }

    public void setTmdbEpisode(String episodeTmdb) {
        this.episodeTmdb = episodeTmdb;
    }

    /** The season id: the player's name for the seasonId field. */
    public String getSeasonsId() {
        return seasonId;
    }

    public void setSeasonsId(String seasonId) {
        this.seasonId = seasonId;
    }

    /** Rebuilds an entry written by {@link #writeToParcel} (the history row's remove dialog gets it so). */
    @Ignore
    protected History(android.os.Parcel in) {
        historyId = in.readInt();
        id = in.readString();
        tmdbId = in.readString();
        posterPath = in.readString();
        title = in.readString();
        backdropPath = in.readString();
        link = in.readString();
        userId = in.readString();
        profileId = in.readString();
        deviceId = in.readString();
        type = in.readString();
        mediaType = in.readString();
        contentType = in.readString();
        mediaId = in.readString();
        serieId = in.readString();
        mediaName = in.readString();
        serieName = in.readString();
        episodeId = in.readString();
        currentEpisodeId = in.readString();
        episodeName = in.readString();
        episodeNumber = in.readString();
        episodeTmdb = in.readString();
        stillPath = in.readString();
        currentSeason = in.readString();
        seasonNumber = in.readString();
        seasonId = in.readString();
        seasonIdValue = (Integer) in.readValue(Integer.class.getClassLoader());
        position = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeSourceInfo = in.readString();
        currentSourceInfo = in.readString();
        externalId = in.readString();
        imdbExternalId = in.readString();
        extraInfo = in.readString();
        token = in.readString();
        genre = in.readString();
        releaseDate = in.readString();
        publishDate = in.readString();
        quality = (Integer) in.readValue(Integer.class.getClassLoader());
        premium = (Integer) in.readValue(Integer.class.getClassLoader());
        voteAverage = (Float) in.readValue(Float.class.getClassLoader());
        hasSkipIntro = (Integer) in.readValue(Integer.class.getClassLoader());
        skipIntroSeconds = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        dest.writeInt(historyId);
        dest.writeString(id);
        dest.writeString(tmdbId);
        dest.writeString(posterPath);
        dest.writeString(title);
        dest.writeString(backdropPath);
        dest.writeString(link);
        dest.writeString(userId);
        dest.writeString(profileId);
        dest.writeString(deviceId);
        dest.writeString(type);
        dest.writeString(mediaType);
        dest.writeString(contentType);
        dest.writeString(mediaId);
        dest.writeString(serieId);
        dest.writeString(mediaName);
        dest.writeString(serieName);
        dest.writeString(episodeId);
        dest.writeString(currentEpisodeId);
        dest.writeString(episodeName);
        dest.writeString(episodeNumber);
        dest.writeString(episodeTmdb);
        dest.writeString(stillPath);
        dest.writeString(currentSeason);
        dest.writeString(seasonNumber);
        dest.writeString(seasonId);
        dest.writeValue(seasonIdValue);
        dest.writeValue(position);
        dest.writeString(episodeSourceInfo);
        dest.writeString(currentSourceInfo);
        dest.writeString(externalId);
        dest.writeString(imdbExternalId);
        dest.writeString(extraInfo);
        dest.writeString(token);
        dest.writeString(genre);
        dest.writeString(releaseDate);
        dest.writeString(publishDate);
        dest.writeValue(quality);
        dest.writeValue(premium);
        dest.writeValue(voteAverage);
        dest.writeValue(hasSkipIntro);
        dest.writeValue(skipIntroSeconds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<History> CREATOR = new Creator<History>() {
        @Override
        public History createFromParcel(android.os.Parcel in) {
            return new History(in);
        }

        @Override
        public History[] newArray(int size) {
            return new History[size];
        }
    };
}

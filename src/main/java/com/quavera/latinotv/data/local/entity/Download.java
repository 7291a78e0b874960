/*
 * Room row of the downloads table, one per movie or episode id. Room creates rows through the
 * no-argument constructor and fills the public fields directly. App code can start from the
 * five-value constructor and add the rest through the setters.
 */
package com.quavera.latinotv.data.local.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * What the app keeps about a title it downloads (movie or episode): the names and images the
 * downloads list and the external players show, and where the video is.
 */
@Entity(tableName = "downloads")
public class Download {

    /** The movie or episode id. */
    @PrimaryKey
    @NonNull
    public String id = "";
    public String tmdbId;
    public String poster;
    public String title;
    public String videoUrl;

    public String name;
    public String language;
    public String backdropPath;
    public String overview;
    public String airDate;
    /** "anime" for anime episodes. */
    public String type;
    public String mediaType;
    public String showId;
    public String animeId;
    public String showName;
    public String showTitle;
    /**
     * Season and episode numbers are kept as text, not as numbers.
     */
    public String seasonNumber;
    public String episodeNumber;
    public String episodeId;
    public String episodeName;
    public String episodeTmdbId;
    public String genre;
    public String referrer;
    /**
     * These are primitive ints, so a row saved without them reads back as 0.
     */
    public int playerMode;
    public int playbackPosition;
    /**
     * These are boxed, so their columns can hold null when recap data was never set.
     */
    public Integer hasRecap;
    public Integer recapStartIn;

    /**
     * Room uses this constructor; id keeps its non-null default until setId runs.
     */
    public Download() {
    }

    /**
     * Ignored by Room so it has only one constructor to use; fields not passed here stay null or 0
     * until their setters run.
     */
    @Ignore
    public Download(@NonNull String id, String tmdbId, String poster, String title,
            String videoUrl) {
        this.id = id;
        this.tmdbId = tmdbId;
        this.poster = poster;
        this.title = title;
        this.videoUrl = videoUrl;
    }

    /**
     * id is the non-null primary key, so null must not be passed, and two downloads with the same
     * id share one row.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setBackdropPath(String backdropPath) {
        this.backdropPath = backdropPath;
    }

    public void setOverview(String overview) {
        this.overview = overview;
    }

    public void setAirDate(String airDate) {
        this.airDate = airDate;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
    }

    public void setHasRecap(Integer hasRecap) {
        this.hasRecap = hasRecap;
    }

    public void setRecapStartIn(Integer recapStartIn) {
        this.recapStartIn = recapStartIn;
    }
}

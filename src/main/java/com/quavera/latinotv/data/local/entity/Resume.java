package com.quavera.latinotv.data.local.entity;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Where playback of a movie or episode stopped, for one owner (profile or user) and device. The
 * API delivers it (Gson; JSON keys are the field names) and, with offline resume on, the player
 * stores it locally: one row per item id and owner, a later save replacing the earlier one.
 *
 * <p>Callers read the same fields under several getter names; each alias says which field it reads.
 */
@Entity(tableName = "resume", indices = {@Index(value = {"tmdb", "profileId"}, unique = true)})
public class Resume {

    /** Row key; 0 until the row is stored. */
    @PrimaryKey(autoGenerate = true)
    public int id;

    /** The movie or episode id. */
    public String tmdb;
    public Integer userResumeId;
    /** Owner: the profile id, or the user id when profiles are off. */
    public String profileId;
    public String deviceId;
    public Integer resumeWindow;
    /** Position in milliseconds. */
    public Integer resumePosition;
    /** Duration in milliseconds. */
    public Integer movieDuration;

    public Resume() {
    }

    @Ignore
    public Resume(String tmdb) {
        this.tmdb = tmdb;
    }

    public String getTmdbId() {
        return tmdb;
    }

    /** Same as {@link #getTmdbId()}. */
    public String getMediaId() {
        return tmdb;
    }

    /** Same as {@link #getTmdbId()}. */
    public String getEpisodeId() {
        return tmdb;
    }

    public void setTmdb(String tmdb) {
        this.tmdb = tmdb;
    }

    public Integer getUserResumeId() {
        return userResumeId;
    }

    /** Same as {@link #getUserResumeId()}. */
    public Integer getUserId() {
        return userResumeId;
    }

    public void setUserResumeId(Integer userResumeId) {
        this.userResumeId = userResumeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    /** Same as {@link #getDeviceId()}. */
    public String deviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setResumeWindow(Integer resumeWindow) {
        this.resumeWindow = resumeWindow;
    }

    public Integer getResumePosition() {
        return resumePosition;
    }

    /** Same as {@link #getResumePosition()}. */
    public Integer resumePosition() {
        return resumePosition;
    }

    /** Same as {@link #getResumePosition()}. */
    public Integer getPosition() {
        return resumePosition;
    }

    /** Same as {@link #getResumePosition()}. */
    public Integer getCurrentPosition() {
        return resumePosition;
    }

    /** Same as {@link #getResumePosition()}. */
    public Integer getWatchedTime() {
        return resumePosition;
    }

    public void setResumePosition(Integer resumePosition) {
        this.resumePosition = resumePosition;
    }

    public Integer getMovieDuration() {
        return movieDuration;
    }

    /** Same as {@link #getMovieDuration()}. */
    public Integer getDuration() {
        return movieDuration;
    }

    public void setMovieDuration(Integer movieDuration) {
        this.movieDuration = movieDuration;
    }
}

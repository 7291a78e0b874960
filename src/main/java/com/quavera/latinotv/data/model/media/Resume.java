package com.quavera.latinotv.data.model.media;

/**
 * Where a user stopped watching a title or episode (movies/resume/show, sendResume). position is
 * the playback position and duration the length, both in the unit the player saved. The resume
 * bars compare mediaId (or tmdbId, episodeId), deviceId and userId with the current item, device
 * and user before showing progress.
 */
public class Resume {

    private Integer id;

    /** Owner of the entry. */
    private Integer userId;

    /** Id of the title or episode, as text. */
    private String mediaId;

    private String tmdbId;

    private String episodeId;

    /** Device that saved the entry. */
    private String deviceId;

    /** Playback position. */
    private Integer position;

    /** Length of the title. */
    private Integer duration;

    /** Player window index saved with the position. */
    private Integer resumeWindow;

    public Resume() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getUserResumeId() {
        return userId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String deviceId() {
        return deviceId;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getResumePosition() {
        return position;
    }

    public Integer getCurrentPosition() {
        return position;
    }

    public Integer getWatchedTime() {
        return position;
    }

    public Integer resumePosition() {
        return position;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getMovieDuration() {
        return duration;
    }

    public Integer getResumeWindow() {
        return resumeWindow;
    }
}

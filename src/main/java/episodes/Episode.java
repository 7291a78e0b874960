package episodes;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * An episode of a series or anime season. videos holds its playable sources (also read as
 * getFiles()/getStreams()), downloads the sources offered for download. enableStream 1 lets it
 * play (the screens also read it as getStatus(), getHasStream(), getAvailability(),
 * getStreamEnabled()); enableMediaDownload 1 lets it download. The paged anime season route
 * (animes/seasons) answers with one of these whose data list holds the page of episodes.
 */
public class Episode implements Parcelable {

    private Integer id;

    private Integer tmdbId;

    /** TMDB id of the series the episode belongs to. */
    private Integer serieTmdbId;

    private String name;

    /** Number within the season, as text. */
    private String episodeNumber;

    private String overview;

    /** Episode picture. */
    private String stillPath;

    /** Rating out of 10, as text. */
    private String voteAverage;

    private Integer voteCount;

    /** Length in minutes. */
    private Integer runtime;

    private Integer duration;

    private Integer releaseTime;

    private String airDate;

    /** 1: the episode opens with a recap that can be skipped. */
    private Integer hasRecap;

    /** Where the recap starts. */
    private Integer recapStartIn;

    /** File name a download of this episode is saved under. */
    private String filename;

    /** 1: members only. */
    private int premium;

    /** 1: the episode can be streamed. */
    private int enableStream;

    /** 1: the episode can be downloaded. */
    private int enableMediaDownload;

    private List<EpisodeFile> videos = new ArrayList<>();

    /** Sources offered for download. */
    private List<EpisodeFile> downloads = new ArrayList<>();

    /** Name of the season the episode belongs to. */
    private String seasonName;

    /** Page of episodes (animes/seasons only). */
    private List<Episode> data = new ArrayList<>();

    public Episode() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getTmdbId() {
        return tmdbId;
    }

    public Integer getSerieTmdbId() {
        return serieTmdbId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public String getEpisodeName() {
        return name;
    }

    public String getEpisodeNumber() {
        return episodeNumber;
    }

    public String getOverview() {
        return overview;
    }

    public String getStillPath() {
        return stillPath;
    }

    public void setStillPath(String stillPath) {
        this.stillPath = stillPath;
    }

    public String getImageUrl() {
        return stillPath;
    }

    public String getPoster() {
        return stillPath;
    }

    public String getVoteAverage() {
        return voteAverage;
    }

    public void setVoteAverage(String voteAverage) {
        this.voteAverage = voteAverage;
    }

    public String seasonName() {
        return seasonName;
    }

    public String getRating() {
        return voteAverage;
    }

    public Integer getVoteCount() {
        return voteCount;
    }

    public Integer getRuntime() {
        return runtime;
    }

    public Integer getDuration() {
        return duration;
    }

    public Integer getReleaseTime() {
        return releaseTime;
    }

    public String getAirDate() {
        return airDate;
    }

    public Integer getHasRecap() {
        return hasRecap;
    }

    public Integer getRecapStartIn() {
        return recapStartIn;
    }

    public Integer getSkipRecapStart() {
        return recapStartIn;
    }

    public String getFilename() {
        return filename;
    }

    public int getPremium() {
        return premium;
    }

    public int getEnableStream() {
        return enableStream;
    }

    public int getStreamEnabled() {
        return enableStream;
    }

    public int getHasStream() {
        return enableStream;
    }

    public int getAvailability() {
        return enableStream;
    }

    public int getStatus() {
        return enableStream;
    }

    public int getDownloadEnabled() {
        return enableMediaDownload;
    }

    public List<EpisodeFile> getVideos() {
        return videos != null ? videos : new ArrayList<>();
    }

    public List<EpisodeFile> getFiles() {
        return videos != null ? videos : new ArrayList<>();
    }

    public List<EpisodeFile> getStreams() {
        return videos != null ? videos : new ArrayList<>();
    }

    public List<EpisodeFile> getDownloads() {
        return downloads != null ? downloads : new ArrayList<>();
    }

    public List<Episode> getData() {
        return data != null ? data : new ArrayList<>();
    }

    /** Number of download sources; 0 means nothing can be downloaded. */
    public int getLinkCount() {
        return downloads != null ? downloads.size() : 0;
    }

    protected Episode(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        tmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        serieTmdbId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        episodeNumber = in.readString();
        overview = in.readString();
        stillPath = in.readString();
        voteAverage = in.readString();
        voteCount = (Integer) in.readValue(Integer.class.getClassLoader());
        runtime = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = (Integer) in.readValue(Integer.class.getClassLoader());
        releaseTime = (Integer) in.readValue(Integer.class.getClassLoader());
        airDate = in.readString();
        hasRecap = (Integer) in.readValue(Integer.class.getClassLoader());
        recapStartIn = (Integer) in.readValue(Integer.class.getClassLoader());
        filename = in.readString();
        premium = in.readInt();
        enableStream = in.readInt();
        enableMediaDownload = in.readInt();
        videos = in.createTypedArrayList(EpisodeFile.CREATOR);
        downloads = in.createTypedArrayList(EpisodeFile.CREATOR);
        data = in.createTypedArrayList(Episode.CREATOR);
        seasonName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(tmdbId);
        dest.writeValue(serieTmdbId);
        dest.writeString(name);
        dest.writeString(episodeNumber);
        dest.writeString(overview);
        dest.writeString(stillPath);
        dest.writeString(voteAverage);
        dest.writeValue(voteCount);
        dest.writeValue(runtime);
        dest.writeValue(duration);
        dest.writeValue(releaseTime);
        dest.writeString(airDate);
        dest.writeValue(hasRecap);
        dest.writeValue(recapStartIn);
        dest.writeString(filename);
        dest.writeInt(premium);
        dest.writeInt(enableStream);
        dest.writeInt(enableMediaDownload);
        dest.writeTypedList(videos);
        dest.writeTypedList(downloads);
        dest.writeTypedList(data);
        dest.writeString(seasonName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Episode> CREATOR = new Creator<Episode>() {
        @Override
        public Episode createFromParcel(Parcel in) {
            return new Episode(in);
        }

        @Override
        public Episode[] newArray(int size) {
            return new Episode[size];
        }
    };
}

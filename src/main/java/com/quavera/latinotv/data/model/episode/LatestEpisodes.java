/*
 * Parcelable row that flattens one episode together with its series, season and playback settings.
 * getType() and the three list getters return an empty string or a new empty list in place of
 * null. Several getters return the same field under different names. The Parcel constructor and
 * writeToParcel move all 25 fields in one fixed order: writeValue for the boxed Integers, int and
 * float calls for the primitives, and a typed list for the sources.
 */
package com.quavera.latinotv.data.model.episode;

import android.os.Parcel;
import android.os.Parcelable;
import episodes.EpisodeFile;
import java.util.ArrayList;
import java.util.List;

/**
 * A recently added episode of a series or anime (home latest-episodes row, media/{type} pages).
 * name is the series name (also getSerieName()), mediaId its id and type "serie" or "anime".
 * premium is also read as getPremiumFlag()/getAccessLevel(), enableStream as getStreamAvailable(),
 * link as getStreamLink(), videos as getServerLinks()/getEpisodeList().
 */
public class LatestEpisodes implements Parcelable {

    /**
     * This id and mediaId, episodeId, episodeNumber, seasonId and seasonNumber are boxed, so they
     * stay null when absent. writeValue parcels them so that null survives.
     */
    private Integer id;

    /** Id of the series or anime. */
    private Integer mediaId;

    /** "serie" or "anime"; never null. */
    private String type;

    /** Name of the series. */
    private String name;

    private String posterPath;

    private String backdrop;

    private String genre;

    private Integer episodeId;

    private String episodeName;

    private Integer episodeNumber;

    /** Episode still. */
    private String episodeImage;

    private Integer seasonId;

    private Integer seasonNumber;

    private String duration;

    /** Rating out of 10. */
    private float rating;

    /** IMDb id of the episode. */
    private String externalId;

    /** 1: members only. */
    private int premium;

    /** 1: the episode can be streamed. */
    private int enableStream;

    /**
     * hls, embed and drm are primitives like premium and enableStream, so each is 0 when never set
     * and can never be null.
     */
    private int hls;

    private int embed;

    private int drm;

    /**
     * drmUuid and drmLicenseUri are nullable strings; writeString and readString carry a null
     * through unchanged.
     */
    private String drmUuid;

    private String drmLicenseUri;

    /** Address of the first source. */
    private String link;

    /** Playable sources of the episode. */
    private List<EpisodeFile> videos = new ArrayList<>();

    public LatestEpisodes() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getMediaId() {
        return mediaId;
    }

    /**
     * Returns an empty string for null so callers can call equals on the result directly; the
     * field itself stays null.
     */
    public String getType() {
        return type != null ? type : "";
    }

    public String getName() {
        return name;
    }

    public String getSerieName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getBackdrop() {
        return backdrop;
    }

    public String getGenre() {
        return genre;
    }

    public Integer getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeName() {
        return episodeName;
    }

    public Integer getEpisodeNumber() {
        return episodeNumber;
    }

    public String getEpisodeImage() {
        return episodeImage;
    }

    public Integer getSeasonId() {
        return seasonId;
    }

    public Integer getSeasonNumber() {
        return seasonNumber;
    }

    public String getDuration() {
        return duration;
    }

    public float getRating() {
        return rating;
    }

    public String getExternalId() {
        return externalId;
    }

    public int getPremium() {
        return premium;
    }

    /**
     * getPremiumFlag() and getAccessLevel() return this same premium field, so all three names
     * always agree.
     */
    public int getPremiumFlag() {
        return premium;
    }

    public int getAccessLevel() {
        return premium;
    }

    /**
     * The only accessor of enableStream; no getter uses the field's own name.
     */
    public int getStreamAvailable() {
        return enableStream;
    }

    public int getHls() {
        return hls;
    }

    public int getEmbed() {
        return embed;
    }

    public int getDrm() {
        return drm;
    }

    public String getDrmUuid() {
        return drmUuid;
    }

    public String getDrmLicenseUri() {
        return drmLicenseUri;
    }

    public String getLink() {
        return link;
    }

    public String getStreamLink() {
        return link;
    }

    /**
     * While videos is set, getServerLinks(), getEpisodeList() and getVideos() return the same list
     * object, so a change made through one shows in the others. When it is null, each call returns
     * its own new empty list, which is not kept.
     */
    public List<EpisodeFile> getServerLinks() {
        return videos != null ? videos : new ArrayList<>();
    }

    public List<EpisodeFile> getEpisodeList() {
        return videos != null ? videos : new ArrayList<>();
    }

    public List<EpisodeFile> getVideos() {
        return videos != null ? videos : new ArrayList<>();
    }

    /**
     * Reads in writeToParcel's exact order, pairing readValue with writeValue for the boxed ids
     * and readInt or readFloat with writeInt or writeFloat for the primitives.
     */
    protected LatestEpisodes(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        mediaId = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        name = in.readString();
        posterPath = in.readString();
        backdrop = in.readString();
        genre = in.readString();
        episodeId = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeName = in.readString();
        episodeNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        episodeImage = in.readString();
        seasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        seasonNumber = (Integer) in.readValue(Integer.class.getClassLoader());
        duration = in.readString();
        rating = in.readFloat();
        externalId = in.readString();
        premium = in.readInt();
        enableStream = in.readInt();
        hls = in.readInt();
        embed = in.readInt();
        drm = in.readInt();
        drmUuid = in.readString();
        drmLicenseUri = in.readString();
        link = in.readString();
        // Gives null when the written list was null, and the three list getters then turn that
        // into an empty list.
        videos = in.createTypedArrayList(EpisodeFile.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added, removed or moved here must change at the same position in the Parcel
        // constructor, or every later field is read from the wrong slot.
        dest.writeValue(id);
        dest.writeValue(mediaId);
        dest.writeString(type);
        dest.writeString(name);
        dest.writeString(posterPath);
        dest.writeString(backdrop);
        dest.writeString(genre);
        dest.writeValue(episodeId);
        dest.writeString(episodeName);
        dest.writeValue(episodeNumber);
        dest.writeString(episodeImage);
        dest.writeValue(seasonId);
        dest.writeValue(seasonNumber);
        dest.writeString(duration);
        dest.writeFloat(rating);
        dest.writeString(externalId);
        dest.writeInt(premium);
        dest.writeInt(enableStream);
        dest.writeInt(hls);
        dest.writeInt(embed);
        dest.writeInt(drm);
        dest.writeString(drmUuid);
        dest.writeString(drmLicenseUri);
        dest.writeString(link);
        dest.writeTypedList(videos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR that Android requires in order to rebuild the object from a Parcel.
     */
    public static final Creator<LatestEpisodes> CREATOR = new Creator<LatestEpisodes>() {
        @Override
        public LatestEpisodes createFromParcel(Parcel in) {
            return new LatestEpisodes(in);
        }

        @Override
        public LatestEpisodes[] newArray(int size) {
            return new LatestEpisodes[size];
        }
    };
}

package com.quavera.latinotv.data.local.entity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;
import com.quavera.latinotv.data.model.certifications.Certification;
import com.quavera.latinotv.data.model.credits.Cast;
import com.quavera.latinotv.data.model.genres.Genre;

import java.util.ArrayList;
import java.util.List;

import links.MediaLink;
import sources.SourceGroup;
import subtitles.SourceItem;

/**
 * A movie, series, anime or live channel as the API delivers it (parsed by Gson; JSON keys are the
 * field names) and, as a Room row, a title in the user's favourites list.
 *
 * <p>Callers read several fields under more than one getter name; each alias below says which
 * field it reads. Lists are never null. It is Parcelable (passed under "movie" extras): the parcel
 * carries the object as Gson JSON, so nested API types need not be Parcelable themselves.
 */
@Entity(tableName = "media")
public class Media implements Parcelable {

    @PrimaryKey
    @NonNull
    public String id = "";

    public String tmdbId;
    public String imdbExternalId;
    public String externalId;
    public String mediaKey;

    /** Series and anime carry a name; movies carry a title. */
    public String name;
    public String title;
    public String displayName;
    public String subtitle;
    public String infoText;
    public String overview;

    public String posterPath;
    public String backdropPath;
    public String coverPath;

    public String releaseDate;
    public String year;
    public String publishDate;

    /** "movie", "serie", "anime" or "Streaming". */
    public String type;
    public int isAnime;

    /** Direct stream link (live channels). */
    public String link;
    public String linkType;
    public String externalLink;
    public String sourceId;
    public String sourceKey;

    /** YouTube key or URL of the trailer. */
    public String trailerId;
    public String trailerUrl;
    public String previewVideoUrl;
    public boolean googleCast;

    public String label;
    public String views;
    public String extras;

    public int premium;
    public int featured;
    public int showBadge;
    public int showLabel;
    public int downloadable;
    public int status;
    public int runtime;
    public int seasonCount;
    public int quality;
    public int hasRecap;
    public int skipRecapStartIn;
    public float voteAverage;

    public List<Genre> genres;
    public List<SourceGroup> seasons;
    public List<MediaLink> videos;
    public List<MediaLink> downloads;
    public List<SourceItem> subtitles;
    public List<Cast> cast;
    public List<Certification> certifications;

    public Media() {
    }

    @NonNull
    public String getId() {
        return id;
    }

    /** The id used to look the title up again (same as {@link #getId()}). */
    public String getLookupId() {
        return id;
    }

    public String getTmdbId() {
        return tmdbId;
    }

    public String getImdbExternalId() {
        return imdbExternalId;
    }

    /** Same as {@link #getImdbExternalId()}. */
    public String getImdbId() {
        return imdbExternalId;
    }

    public String getExternalId() {
        return externalId;
    }

    /** The key of a movie (the trailer screen takes its movie path by it): mediaKey, else a movie's id. */
    public String getMediaKey() {
        return mediaKey != null ? mediaKey : "movie".equals(type) ? id : null;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /** Same as {@link #getPosterPath()}. */
    public String getPoster() {
        return posterPath;
    }

    /** Same as {@link #getPosterPath()}. */
    public String getPosterUrl() {
        return posterPath;
    }

    public String getBackdropPath() {
        return backdropPath;
    }

    /** Same as {@link #getBackdropPath()}. */
    public String getBackdrop() {
        return backdropPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getYear() {
        return year;
    }

    public String getPublishDate() {
        return publishDate;
    }

    /** Never null: callers compare it with equals. */
    @NonNull
    public String getType() {
        return type == null ? "" : type;
    }

    /** Same as {@link #getType()}. */
    @NonNull
    public String getMediaType() {
        return getType();
    }

    public int getIsAnime() {
        return isAnime;
    }

    public String getLink() {
        return link;
    }

    /** Same as {@link #getLink()}. */
    public String getStreamLink() {
        return link;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceKey() {
        return sourceKey;
    }

    public String getTrailerId() {
        return trailerId;
    }

    /** Same as {@link #getTrailerId()}. */
    public String getTrailer() {
        return trailerId;
    }

    /** Same as {@link #getTrailerId()}. */
    public String getPreviewPath() {
        return trailerId;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    /** The trailer's direct link: same as {@link #getTrailerUrl()}. */
    public String getDownload() {
        return trailerUrl;
    }

    public String getPreviewVideoUrl() {
        return previewVideoUrl;
    }

    public boolean isGoogleCast() {
        return googleCast;
    }

    public String getLabel() {
        return label;
    }

    /** The view count as text; "0" when absent, since callers parse it. */
    @NonNull
    public String getViews() {
        return views == null ? "0" : views;
    }

    public String getExtras() {
        return extras;
    }

    /** 1 when the title is for subscribers only. */
    public int getPremium() {
        return premium;
    }

    /** Same as {@link #getPremium()}. */
    public int getPremiumFlag() {
        return premium;
    }

    /** Same as {@link #getPremium()}. */
    public int getAdFlag() {
        return premium;
    }

    /** Same as {@link #getPremium()}. */
    public int getAdRequired() {
        return premium;
    }

    /** Same as {@link #getPremium()}. */
    public int getVip() {
        return premium;
    }

    public int getFeatured() {
        return featured;
    }

    public int getShowBadge() {
        return showBadge;
    }

    public int getShowLabel() {
        return showLabel;
    }

    public int getDownloadable() {
        return downloadable;
    }

    public int getStatus() {
        return status;
    }

    /** Running time in minutes. */
    public int getRuntime() {
        return runtime;
    }

    public int getSeasonCount() {
        return seasonCount;
    }

    public int getQuality() {
        return quality;
    }

    public int getHasRecap() {
        return hasRecap;
    }

    public int getSkipRecapStartIn() {
        return skipRecapStartIn;
    }

    /** Same as {@link #getSkipRecapStartIn()}. */
    public int getSkipRecap() {
        return skipRecapStartIn;
    }

    public float getVoteAverage() {
        return voteAverage;
    }

    /** Same as {@link #getVoteAverage()}. */
    public float getRating() {
        return voteAverage;
    }

    @NonNull
    public List<Genre> getGenres() {
        if (genres == null) {
            genres = new ArrayList<>();
        }
        return genres;
    }

    /** The genre names joined with ", "; empty when there are none. */
    @NonNull
    public String getGenreWithName() {
        StringBuilder text = new StringBuilder();
        for (Genre genre : getGenres()) {
            if (genre == null || genre.getName() == null) {
                continue;
            }
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(genre.getName());
        }
        return text.toString();
    }

    /** The running time as "1h 45m" (or "45m"); null when it is unknown. */
    public String getRuntimeWithText(Context context) {
        if (runtime <= 0) {
            return null;
        }
        int hours = runtime / 60;
        int minutes = runtime % 60;
        return hours > 0 ? hours + "h " + minutes + "m" : minutes + "m";
    }

    @NonNull
    public List<SourceGroup> getSeasons() {
        if (seasons == null) {
            seasons = new ArrayList<>();
        }
        return seasons;
    }

    /** Same as {@link #getSeasons()}. */
    @NonNull
    public List<SourceGroup> getSourceGroups() {
        return getSeasons();
    }

    /** Same as {@link #getSeasons()}. */
    @NonNull
    public List<SourceGroup> sourceGroups() {
        return getSeasons();
    }

    /** The stream links. */
    @NonNull
    public List<MediaLink> getVideos() {
        if (videos == null) {
            videos = new ArrayList<>();
        }
        return videos;
    }

    /** Same as {@link #getVideos()}. */
    @NonNull
    public List<MediaLink> getLinks() {
        return getVideos();
    }

    /** Same as {@link #getVideos()}. */
    @NonNull
    public List<MediaLink> getStreams() {
        return getVideos();
    }

    /** Same as {@link #getVideos()}. */
    @NonNull
    public List<MediaLink> getStreamLinks() {
        return getVideos();
    }

    /** Same as {@link #getVideos()}. */
    @NonNull
    public List<MediaLink> getVideoLinks() {
        return getVideos();
    }

    /** Same as {@link #getVideos()}. */
    @NonNull
    public List<MediaLink> getServerLinks() {
        return getVideos();
    }

    /** The download links, kept apart from the stream links. */
    @NonNull
    public List<MediaLink> getDownloads() {
        if (downloads == null) {
            downloads = new ArrayList<>();
        }
        return downloads;
    }

    /** Same as {@link #getDownloads()}. */
    @NonNull
    public List<MediaLink> getDownloadLinks() {
        return getDownloads();
    }

    @NonNull
    public List<SourceItem> getSubtitles() {
        if (subtitles == null) {
            subtitles = new ArrayList<>();
        }
        return subtitles;
    }

    @NonNull
    public List<Cast> getCast() {
        if (cast == null) {
            cast = new ArrayList<>();
        }
        return cast;
    }

    @NonNull
    public List<Certification> getCertifications() {
        if (certifications == null) {
            certifications = new ArrayList<>();
        }
        return certifications;
    }

    private static final Gson PARCEL_GSON = new Gson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(PARCEL_GSON.toJson(this));
    }

    public static final Creator<Media> CREATOR = new Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            Media media = PARCEL_GSON.fromJson(source.readString(), Media.class);
            return media == null ? new Media() : media;
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}

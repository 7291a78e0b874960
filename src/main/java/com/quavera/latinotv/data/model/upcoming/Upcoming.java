package com.quavera.latinotv.data.model.upcoming;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A title announced as coming soon (home upcoming row, upcoming/latest and upcoming/show). The row
 * shows title, poster, overview and releaseDate (yyyy-MM-dd); videoUrl is its trailer and imageUrl
 * the picture the trailer screen shows. It travels to UpcomingTitlesActivity as the "movie" extra.
 */
public class Upcoming implements Parcelable {

    private Integer id;

    private String title;

    private String overview;

    private String posterPath;

    /** Backdrop shown while the trailer loads. */
    private String imageUrl;

    /** yyyy-MM-dd. */
    private String releaseDate;

    /** Trailer address. */
    private String videoUrl;

    public Upcoming() {
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOverview() {
        return overview;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    protected Upcoming(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        title = in.readString();
        overview = in.readString();
        posterPath = in.readString();
        imageUrl = in.readString();
        releaseDate = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(title);
        dest.writeString(overview);
        dest.writeString(posterPath);
        dest.writeString(imageUrl);
        dest.writeString(releaseDate);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Upcoming> CREATOR = new Creator<Upcoming>() {
        @Override
        public Upcoming createFromParcel(Parcel in) {
            return new Upcoming(in);
        }

        @Override
        public Upcoming[] newArray(int size) {
            return new Upcoming[size];
        }
    };
}

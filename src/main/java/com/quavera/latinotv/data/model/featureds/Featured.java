package com.quavera.latinotv.data.model.featureds;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An item of the home featured carousel. featuredId is the id of the title it points to (also read
 * as getMediaId()); type names its kind ("Movie", "Serie", "Anime", "Streaming" or a custom link),
 * and a custom item opens customLink.
 */
public class Featured implements Parcelable {

    private Integer id;

    /** Id of the title this item opens. */
    private Integer featuredId;

    /** Never null: the home screen compares it without a check. */
    private String type;

    private String title;

    private String posterPath;

    /** Address opened by a custom item. */
    private String customLink;

    public Featured() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getFeaturedId() {
        return featuredId;
    }

    public Integer getMediaId() {
        return featuredId;
    }

    public String getType() {
        return type != null ? type : "";
    }

    public String getTitle() {
        return title;
    }

    public String getPosterPath() {
        return posterPath;
    }

    public String getCustomLink() {
        return customLink;
    }

    protected Featured(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        featuredId = (Integer) in.readValue(Integer.class.getClassLoader());
        type = in.readString();
        title = in.readString();
        posterPath = in.readString();
        customLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(featuredId);
        dest.writeString(type);
        dest.writeString(title);
        dest.writeString(posterPath);
        dest.writeString(customLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Featured> CREATOR = new Creator<Featured>() {
        @Override
        public Featured createFromParcel(Parcel in) {
            return new Featured(in);
        }

        @Override
        public Featured[] newArray(int size) {
            return new Featured[size];
        }
    };
}

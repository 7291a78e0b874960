/*
 * Parcelable entry holding just a collection's id, name and poster path. Its Parcel constructor
 * reads these three fields in the same order that writeToParcel writes them.
 */
package com.quavera.latinotv.data.model.collections;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A collection (a group of related titles) in the home collections row. Its media come from
 * collections/media/show/{id}.
 */
public class MediaCollection implements Parcelable {

    /**
     * Boxed, so a missing id stays null and survives parceling through writeValue and readValue.
     */
    private Integer id;

    private String name;

    private String posterPath;

    public MediaCollection() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPosterPath() {
        return posterPath;
    }

    /**
     * The read order id, name, posterPath must match writeToParcel. A new field has to go in at
     * the same position in both methods.
     */
    protected MediaCollection(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        posterPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(posterPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaCollection> CREATOR = new Creator<MediaCollection>() {
        @Override
        public MediaCollection createFromParcel(Parcel in) {
            return new MediaCollection(in);
        }

        @Override
        public MediaCollection[] newArray(int size) {
            return new MediaCollection[size];
        }
    };
}

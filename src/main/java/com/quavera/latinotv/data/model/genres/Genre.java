package com.quavera.latinotv.data.model.genres;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A genre (or category) as the server lists it. Media carries a list of these, the genre spinners
 * hold them as items (their text comes from toString), and the discover screen shows imagePath as
 * the tile picture.
 */
public class Genre implements Parcelable {

    private Integer id;

    private String name;

    /** Tile picture on the discover screen. */
    private String imagePath;

    public Genre() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    /** Spinners and array adapters show this text. */
    @Override
    public String toString() {
        return name != null ? name : "";
    }

    protected Genre(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        imagePath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(imagePath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Genre> CREATOR = new Creator<Genre>() {
        @Override
        public Genre createFromParcel(Parcel in) {
            return new Genre(in);
        }

        @Override
        public Genre[] newArray(int size) {
            return new Genre[size];
        }
    };
}

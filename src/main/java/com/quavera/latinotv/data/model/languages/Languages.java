/*
 * Parcelable language entry with an id, a display name and a logo path. toString returns the name
 * so adapters can show the entry directly, and the Parcel constructor mirrors the order used by
 * writeToParcel.
 */
package com.quavera.latinotv.data.model.languages;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A content language of the library (home languages row, languages/datalibrary). Tapping one lists
 * the media in that language by languageId.
 */
public class Languages implements Parcelable {

    /**
     * Boxed, so a missing id stays null; writeValue and readValue carry that null through a
     * Parcel.
     */
    private Integer languageId;

    private String name;

    private String logoPath;

    public Languages() {
    }

    public Integer getLanguageId() {
        return languageId;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    /** Spinners and array adapters show this text. */
    @Override
    public String toString() {
        // A null name becomes an empty string, so an adapter never shows the text null.
        return name != null ? name : "";
    }

    protected Languages(Parcel in) {
        languageId = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        logoPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(languageId);
        dest.writeString(name);
        dest.writeString(logoPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's required factory for rebuilding instances from a Parcel.
     */
    public static final Creator<Languages> CREATOR = new Creator<Languages>() {
        @Override
        public Languages createFromParcel(Parcel in) {
            return new Languages(in);
        }

        @Override
        public Languages[] newArray(int size) {
            return new Languages[size];
        }
    };
}

package com.quavera.latinotv.data.model.certifications;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An age certification of a title. The details screens show countryCode followed by label; tapping
 * it shows meaning.
 */
public class Certification implements Parcelable {

    private String countryCode;

    /** The rating itself, e.g. "PG-13". */
    private String label;

    /** What the rating means; shown when the certification is tapped. */
    private String meaning;

    public Certification() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLabel() {
        return label;
    }

    public String getCertificationLabel() {
        return label;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getDescription() {
        return meaning;
    }

    public String getName() {
        return meaning;
    }

    protected Certification(Parcel in) {
        countryCode = in.readString();
        label = in.readString();
        meaning = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(label);
        dest.writeString(meaning);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Certification> CREATOR = new Creator<Certification>() {
        @Override
        public Certification createFromParcel(Parcel in) {
            return new Certification(in);
        }

        @Override
        public Certification[] newArray(int size) {
            return new Certification[size];
        }
    };
}

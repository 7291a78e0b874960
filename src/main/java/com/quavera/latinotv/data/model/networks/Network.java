package com.quavera.latinotv.data.model.networks;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A TV network or studio. The home networks row and the category grid show its logo; tapping it
 * lists the network's media by id.
 */
public class Network implements Parcelable {

    private Integer id;

    private String name;

    /** Logo; the category grid reads it as getImagePath(). */
    private String logoPath;

    public Network() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogoPath() {
        return logoPath;
    }

    public String getImagePath() {
        return logoPath;
    }

    /** Spinners and array adapters show this text. */
    @Override
    public String toString() {
        return name != null ? name : "";
    }

    protected Network(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        logoPath = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(logoPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Network> CREATOR = new Creator<Network>() {
        @Override
        public Network createFromParcel(Parcel in) {
            return new Network(in);
        }

        @Override
        public Network[] newArray(int size) {
            return new Network[size];
        }
    };
}

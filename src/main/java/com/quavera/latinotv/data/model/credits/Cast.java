package com.quavera.latinotv.data.model.credits;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A cast member. It is the element of the home cast row, the credits list and a title's cast, and
 * the reply of cast/detail. It travels to CastDetailsActivity as the "cast" extra. gender 1 is
 * shown as "Actress", anything else as "Actor".
 */
public class Cast implements Parcelable {

    private Integer id;

    private String name;

    /** Picture path; the popular-casters row reads it as getProfileImage(). */
    private String profilePath;

    /** Role played in the title, on credits lists. */
    private String character;

    /** Short facts line on the details screen. */
    private String details;

    private String biography;

    private int gender;

    /** View count shown on the details screen. */
    private int views;

    public Cast() {
    }

    public Cast(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    public String getProfileImage() {
        return profilePath;
    }

    public String getCharacter() {
        return character;
    }

    public String getDetails() {
        return details;
    }

    public String getBiography() {
        return biography;
    }

    public int getGender() {
        return gender;
    }

    public int getViews() {
        return views;
    }

    protected Cast(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        profilePath = in.readString();
        character = in.readString();
        details = in.readString();
        biography = in.readString();
        gender = in.readInt();
        views = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(profilePath);
        dest.writeString(character);
        dest.writeString(details);
        dest.writeString(biography);
        dest.writeInt(gender);
        dest.writeInt(views);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Cast> CREATOR = new Creator<Cast>() {
        @Override
        public Cast createFromParcel(Parcel in) {
            return new Cast(in);
        }

        @Override
        public Cast[] newArray(int size) {
            return new Cast[size];
        }
    };
}

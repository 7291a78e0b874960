package models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A profile of the signed-in account (user.profiles). The profile list shows name and avatar and
 * picks one by id.
 */
public class Profile implements Parcelable {

    private Integer id;

    private String name;

    private String avatar;

    /** The account that owns the profile (user_id in the reply). */
    @com.google.gson.annotations.SerializedName("user_id")
    private Integer userId;

    public Profile() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public Integer getUserId() {
        return userId;
    }

    protected Profile(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        avatar = in.readString();
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeValue(userId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Profile> CREATOR = new Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in);
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };
}

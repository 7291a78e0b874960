/*
 * Holds the signed-in account and lets it move between Android components as a Parcel. Most
 * getters return their field as it is. getRole() and getProviderId() swap null for an empty
 * string, and getProfiles() and getDevices() swap null for a new empty list, so callers can skip
 * null checks. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them, so the two must always change together.
 */
package com.quavera.latinotv.data.model.auth;

import android.os.Parcel;
import android.os.Parcelable;
import app.devices.Device;
import java.util.ArrayList;
import java.util.List;
import models.Profile;

/**
 * The signed-in account (GET user, account updates, profile and device calls). premium 1 means a
 * paying member; type is the payment channel ("paypal" or "stripe"); verified 1 marks a confirmed
 * email. profiles and devices are never null.
 */
public class UserAuthInfo implements Parcelable {

    /**
     * Boxed, so an absent id stays null; writeValue and readValue carry that null through a
     * Parcel.
     */
    private Integer id;

    private String name;

    private String email;

    private String avatar;

    /** Never null: the settings screen compares it without a check. */
    private String role;

    /**
     * Primitive, so a value never set is 0, which is not the paying value 1.
     */
    private int premium;

    /** Payment channel of the subscription. */
    private String type;

    private int verified;

    private String planName;

    /** End of the subscription, yyyy-MM-dd HH:mm:ss. */
    private String expiryDate;

    /** Sign-in provider; empty for an email account. */
    private String providerId;

    /** Text the server sends with a change. */
    private String message;

    private List<Profile> profiles = new ArrayList<>();

    private List<Device> devices = new ArrayList<>();

    public UserAuthInfo() {
    }

    public Integer getId() {
        return id;
    }

    public Integer getUserId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRole() {
        return role != null ? role : "";
    }

    public int getPremium() {
        return premium;
    }

    public String getType() {
        return type;
    }

    public int getVerified() {
        return verified;
    }

    public String getPlanName() {
        return planName;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getProviderId() {
        return providerId != null ? providerId : "";
    }

    public String getMessage() {
        return message;
    }

    public List<Profile> getProfiles() {
        // The empty list returned for null is not stored, so adding to it leaves this object
        // unchanged.
        return profiles != null ? profiles : new ArrayList<>();
    }

    public List<Device> getDevices() {
        return devices != null ? devices : new ArrayList<>();
    }

    protected UserAuthInfo(Parcel in) {
        // readValue with the Integer class loader restores the boxed id that writeValue wrote,
        // null included.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        email = in.readString();
        avatar = in.readString();
        // A null role travels through the Parcel as null; getRole() still turns it into an empty
        // string.
        role = in.readString();
        premium = in.readInt();
        type = in.readString();
        verified = in.readInt();
        planName = in.readString();
        expiryDate = in.readString();
        providerId = in.readString();
        message = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null, so the getters'
        // null fallbacks also cover an unparceled object.
        profiles = in.createTypedArrayList(Profile.CREATOR);
        devices = in.createTypedArrayList(Device.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write must match the Parcel constructor's read at the same position; one mismatch
        // shifts every later read.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(email);
        dest.writeString(avatar);
        dest.writeString(role);
        dest.writeInt(premium);
        dest.writeString(type);
        dest.writeInt(verified);
        dest.writeString(planName);
        dest.writeString(expiryDate);
        dest.writeString(providerId);
        dest.writeString(message);
        dest.writeTypedList(profiles);
        dest.writeTypedList(devices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The public static CREATOR that the Parcelable contract requires for rebuilding instances.
     */
    public static final Creator<UserAuthInfo> CREATOR = new Creator<UserAuthInfo>() {
        @Override
        public UserAuthInfo createFromParcel(Parcel in) {
            return new UserAuthInfo(in);
        }

        @Override
        public UserAuthInfo[] newArray(int size) {
            return new UserAuthInfo[size];
        }
    };
}

/*
 * Carries one registered device between screens as a Parcelable. The parcel constructor reads back
 * exactly what writeToParcel writes, in the same order, and the getters expose the values.
 */
package app.devices;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A device registered on the account (user.devices; created with serial number, model and name).
 * The devices screen lists them and deletes one by id.
 */
public class Device implements Parcelable {

    private Integer id;

    private String name;

    private String model;

    private String serialNumber;

    /**
     * Leaves every field null. There are no setters, and the class itself sets fields only in the
     * parcel constructor.
     */
    public Device() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    protected Device(Parcel in) {
        // readValue keeps a null id as null. The read order (id, name, model, serial number) must
        // match writeToParcel, or the values land in the wrong fields.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        model = in.readString();
        serialNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(serialNumber);
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds no file descriptors.
        return 0;
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
        @Override
        public Device createFromParcel(Parcel in) {
            return new Device(in);
        }

        @Override
        public Device[] newArray(int size) {
            return new Device[size];
        }
    };
}

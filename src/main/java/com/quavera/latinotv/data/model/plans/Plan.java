package com.quavera.latinotv.data.model.plans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A subscription plan. The plans list shows name, price with currency and description; the payment
 * screens receive it as the "payment" extra and send id or key (the Stripe plan id), price, name
 * and duration.
 */
public class Plan implements Parcelable {

    private Integer id;

    private String name;

    private String price;

    private String currency;

    private String description;

    /** Plan length as the server names it. */
    private String duration;

    /** Stripe plan id. */
    private String key;

    public Plan() {
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getDuration() {
        return duration;
    }

    public String getKey() {
        return key;
    }

    protected Plan(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        name = in.readString();
        price = in.readString();
        currency = in.readString();
        description = in.readString();
        duration = in.readString();
        key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(description);
        dest.writeString(duration);
        dest.writeString(key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Plan> CREATOR = new Creator<Plan>() {
        @Override
        public Plan createFromParcel(Parcel in) {
            return new Plan(in);
        }

        @Override
        public Plan[] newArray(int size) {
            return new Plan[size];
        }
    };
}

package com.quavera.latinotv.ui.downloadmanager.core.model.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A page bookmarked in the download manager's browser (table BrowserBookmark of its AppDatabase,
 * keyed by url), with the name shown for it and the folder it is filed under. Parcelable so the
 * bookmark screens can pass it in an intent or fragment arguments under "bookmark".
 */
@Entity
public class BrowserBookmark implements Parcelable {

    @PrimaryKey
    @NonNull
    public String url = "";

    public String name;

    public String folder;

    public BrowserBookmark() {
    }

    @Ignore
    protected BrowserBookmark(Parcel source) {
        String url = source.readString();
        this.url = url == null ? "" : url;
        this.name = source.readString();
        this.folder = source.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(name);
        dest.writeString(folder);
    }

    public static final Creator<BrowserBookmark> CREATOR = new Creator<BrowserBookmark>() {
        @Override
        public BrowserBookmark createFromParcel(Parcel source) {
            return new BrowserBookmark(source);
        }

        @Override
        public BrowserBookmark[] newArray(int size) {
            return new BrowserBookmark[size];
        }
    };
}

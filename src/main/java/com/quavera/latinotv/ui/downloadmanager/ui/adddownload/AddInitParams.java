package com.quavera.latinotv.ui.downloadmanager.ui.adddownload;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the add-download dialog starts with: the link and the file name, the app's media it
 * belongs to, the folder and the download options. Any field may be null (= not given); the
 * callers fill the missing ones from the preferences before opening the dialog. Passed in an
 * Intent as "init_params" and in the dialog's arguments.
 */
public class AddInitParams implements Parcelable {

    public String url;
    /** What the media is ("anime", "1"...), as the caller names it. */
    public String type;
    public String fileName;
    public String userAgent;
    /** An extra request header (e.g. a Referer) the link needs. */
    public String header;
    public String mediaId;
    public String mediaName;
    public String posterPath;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public AddInitParams() {
    }

    protected AddInitParams(Parcel source) {
        url = source.readString();
        type = source.readString();
        fileName = source.readString();
        userAgent = source.readString();
        header = source.readString();
        mediaId = source.readString();
        mediaName = source.readString();
        posterPath = source.readString();
        dirPath = source.readParcelable(Uri.class.getClassLoader());
        retry = (Boolean) source.readValue(Boolean.class.getClassLoader());
        replaceFile = (Boolean) source.readValue(Boolean.class.getClassLoader());
        unmeteredConnectionsOnly = (Boolean) source.readValue(Boolean.class.getClassLoader());
        numPieces = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(type);
        dest.writeString(fileName);
        dest.writeString(userAgent);
        dest.writeString(header);
        dest.writeString(mediaId);
        dest.writeString(mediaName);
        dest.writeString(posterPath);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    public static final Creator<AddInitParams> CREATOR = new Creator<AddInitParams>() {
        @Override
        public AddInitParams createFromParcel(Parcel source) {
            return new AddInitParams(source);
        }

        @Override
        public AddInitParams[] newArray(int size) {
            return new AddInitParams[size];
        }
    };
}

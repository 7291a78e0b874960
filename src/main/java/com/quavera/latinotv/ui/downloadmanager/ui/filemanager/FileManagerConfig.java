package com.quavera.latinotv.ui.downloadmanager.ui.filemanager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the file manager (FileManagerDialog) is asked for: a file to open, a folder, or a place
 * and name to save a file, starting in path; mimeType narrows the system picker's files.
 */
public class FileManagerConfig implements Parcelable {

    public static final int FILE_CHOOSER_MODE = 0;
    public static final int DIR_CHOOSER_MODE = 1;
    public static final int SAVE_FILE_MODE = 2;

    public String path;
    public String title;
    public int mode;
    public String mimeType;
    /** The suggested name in {@link #SAVE_FILE_MODE}. */
    public String fileName;

    public FileManagerConfig(String path, String title, int mode) {
        this.path = path;
        this.title = title;
        this.mode = mode;
    }

    protected FileManagerConfig(Parcel in) {
        path = in.readString();
        title = in.readString();
        mode = in.readInt();
        mimeType = in.readString();
        fileName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(title);
        dest.writeInt(mode);
        dest.writeString(mimeType);
        dest.writeString(fileName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FileManagerConfig> CREATOR = new Creator<FileManagerConfig>() {
        @Override
        public FileManagerConfig createFromParcel(Parcel in) {
            return new FileManagerConfig(in);
        }

        @Override
        public FileManagerConfig[] newArray(int size) {
            return new FileManagerConfig[size];
        }
    };
}

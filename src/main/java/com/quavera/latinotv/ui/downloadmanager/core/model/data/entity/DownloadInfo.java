package com.quavera.latinotv.ui.downloadmanager.core.model.data.entity;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.UUID;

/**
 * One download of the download manager (table DownloadInfo of its AppDatabase): where it comes
 * from (url), the folder (dirPath) and file name it is saved under, and the app's media it belongs
 * to (mediaId). Each new record gets a random id.
 */
@Entity
public class DownloadInfo {

    @PrimaryKey
    @NonNull
    public UUID id;

    /** The folder the file is saved in. */
    @NonNull
    public Uri dirPath;

    @NonNull
    public String url;

    @NonNull
    public String fileName;

    /** The id of the movie or episode this file belongs to, as text. */
    public String mediaId;

    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }
}

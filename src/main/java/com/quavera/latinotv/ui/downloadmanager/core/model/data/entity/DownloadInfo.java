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

    /** What the add-download dialog collects besides the link, name and folder. */
    public String mediaName;
    public String posterPath;
    public String type;
    /** MD5 or SHA-256 of the file, as hex; null when not given. */
    public String checksum;
    /** How many parts are fetched at once. */
    public int numPieces = 1;
    public String userAgent;
    public String referer;
    public String description;
    /** The size in bytes; -1 while unknown. */
    public long totalBytes = -1;
    public boolean retry = true;
    public boolean unmeteredConnectionsOnly;

    /** Where the download stands (DownloadEngine): one of the STATUS_ values or an HTTP error code. */
    public int statusCode = STATUS_PENDING;
    /** Why it failed; null otherwise. */
    public String statusMsg;
    public long downloadedBytes;

    public static final int STATUS_PENDING = 190;
    public static final int STATUS_RUNNING = 192;
    public static final int STATUS_SUCCESS = 200;
    public static final int STATUS_ERROR = 491;

    public DownloadInfo(@NonNull Uri dirPath, @NonNull String url, @NonNull String fileName) {
        this.id = UUID.randomUUID();
        this.dirPath = dirPath;
        this.url = url;
        this.fileName = fileName;
    }
}

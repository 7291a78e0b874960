package app.download;

import android.net.Uri;

/**
 * What a file download (download.Downloader) reports, on the main thread: its start, its progress
 * and the finished file.
 */
public abstract class DownloadCallback {

    public DownloadCallback() {
    }

    /** The transfer is about to begin. */
    public abstract void onStart();

    /**
     * Bytes written so far out of {@code total} (the server's length, or the bytes so far when it
     * sends none), and the milliseconds since the start.
     */
    public abstract void onProgress(String url, long downloaded, long total, long downloadTime);

    /** The whole file is written; {@code uri} is its file:// address. */
    public abstract void onComplete(Uri uri);
}

package download;

import android.content.Context;

/** Entry point of the file downloader: Downloader.with(context).setFile(file), then start(callback). */
public final class Downloader {

    private Downloader() {
    }

    public static DownloadRequestBuilder with(Context context) {
        return new DownloadRequestBuilder(context);
    }
}

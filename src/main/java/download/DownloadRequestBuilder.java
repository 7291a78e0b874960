/*
 * Runs one file download off the main thread. start() posts onStart, then a worker thread streams
 * the HTTP body into the request's file. Throttled progress and a final onComplete with a file Uri
 * are posted through a main-looper Handler. Errors are only logged, so a failed run ends with no
 * completion.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.DownloadCallback;
import net.DefaultDownloadConfig;
import timber.log.Timber;

/**
 * Builds a {@link DownloadRequest} and runs it: start() copies the url into the file on a
 * background thread and reports to the callback on the main thread. A failed download is logged;
 * the callback then gets no completion.
 */
public final class DownloadRequestBuilder {

    public final Context context;

    public final DownloadRequest request = new DownloadRequest();

    public DownloadRequestBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public DownloadRequestBuilder setFile(File file) {
        request.file = file;
        return this;
    }

    public void start(DownloadCallback callback) {
        final DownloadRequest req = request;
        final Handler main = new Handler(Looper.getMainLooper());
        // onStart is queued before the worker starts, so it reaches the main thread ahead of any
        // progress post.
        main.post(callback::onStart);
        Thread worker = new Thread(() -> {
            try {
                download(req, callback, main);
            } catch (IOException | RuntimeException e) {
                Timber.e(e, "Download of %s failed", req.url);
            }
        }, "file-download");
        worker.start();
    }

    private static void download(DownloadRequest req, DownloadCallback callback, Handler main) throws IOException {
        DefaultDownloadConfig config = req.config != null ? req.config : new DefaultDownloadConfig();
        long started = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(req.url).openConnection();
        connection.setConnectTimeout(config.connectTimeoutMillis);
        connection.setReadTimeout(config.readTimeoutMillis);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            // Any status outside 200 to 299, such as 404, fails before the file is opened, so no
            // file is written.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + req.url);
            }
            // This is -1 when the server sends no length; report() then uses the bytes written as
            // the total.
            long length = connection.getContentLengthLong();
            File parent = req.file.getParentFile();
            // A file with no parent path skips this check, and an existing directory is kept; only
            // a failed mkdirs stops the download.
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            long written = 0;
            long lastReport = 0;
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(req.file)) {
                byte[] buffer = new byte[config.bufferSize];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    written += n;
                    long now = SystemClock.elapsedRealtime();
                    // lastReport starts at 0 while elapsedRealtime counts from boot, so the first
                    // chunk is normally reported. Later chunks wait progressIntervalMillis; for
                    // example, 500 gives at most about two posts a second.
                    if (now - lastReport >= config.progressIntervalMillis) {
                        lastReport = now;
                        report(main, callback, req.url, written, length, now - started);
                    }
                }
            }
            // One last report after the loop gives the exact final count, even when the last
            // chunks fell inside the throttle window.
            report(main, callback, req.url, written, length, SystemClock.elapsedRealtime() - started);
            if (req.installAfterDownload) {
                // Passing false for ownerOnly makes the file readable by every user, not just the
                // app.
                req.file.setReadable(true, false);
            }
            final Uri uri = Uri.fromFile(req.file);
            main.post(() -> callback.onComplete(uri));
        } finally {
            connection.disconnect();
        }
    }

    private static void report(Handler main, DownloadCallback callback, String url, long written, long length, long elapsed) {
        // For example, a length of -1 with 4096 bytes written gives a total of 4096.
        final long total = length > 0 ? length : written;
        main.post(() -> callback.onProgress(url, written, total, elapsed));
    }
}

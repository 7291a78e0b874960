package com.quavera.latinotv.ui.downloadmanager.core;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavera.latinotv.ui.downloadmanager.core.exception.HttpException;
import com.quavera.latinotv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.quavera.latinotv.ui.downloadmanager.core.storage.AppDatabase;

import facade.FacadeHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs the downloads that the add-download dialog saves (SettingsViewModel2.start): the file is
 * fetched in {@link DownloadInfo#numPieces} byte ranges at once, each written at its offset of the
 * file created in the chosen folder, with the download's user agent and referer. When the record
 * has a checksum (MD5 or SHA-256 in hex) the finished file must match it. The record's status and
 * downloaded size are saved as it runs, so the downloads tab follows it.
 */
public final class DownloadEngine {

    private static volatile DownloadEngine instance;

    private final Context context;
    private final ExecutorService downloads = Executors.newCachedThreadPool();
    private final ExecutorService pieces = Executors.newCachedThreadPool();

    private DownloadEngine(Context context) {
        this.context = context.getApplicationContext();
    }

    @NonNull
    public static DownloadEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine(context);
                }
            }
        }
        return instance;
    }

    /** Starts the download off the calling thread; the future ends with it. */
    public Future<?> runDownload(@NonNull DownloadInfo info) {
        return downloads.submit(() -> run(info));
    }

    void run(DownloadInfo info) {
        AppDatabase database = AppDatabase.getInstance(context);
        info.statusCode = DownloadInfo.STATUS_RUNNING;
        info.statusMsg = null;
        info.downloadedBytes = 0;
        database.downloadDao().updateInfo(info);
        try (FileChannel file = openFile(info)) {
            long total = info.totalBytes > 0 ? info.totalBytes : size(info);
            if (total <= 0) {
                // Size unknown: one piece, to the end of the stream.
                info.downloadedBytes = fetch(info, file, 0, -1);
            } else {
                info.totalBytes = total;
                int count = (int) Math.max(1, Math.min(info.numPieces, total));
                List<Future<Long>> parts = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    long from = total * i / count;
                    long to = total * (i + 1) / count - 1;
                    parts.add(pieces.submit(() -> fetch(info, file, from, to)));
                }
                long done = 0;
                for (Future<Long> part : parts) {
                    done += part.get();
                }
                info.downloadedBytes = done;
                file.truncate(total);
            }
            if (!TextUtils.isEmpty(info.checksum) && !info.checksum.equalsIgnoreCase(digest(info))) {
                throw new IOException("Checksum mismatch");
            }
            info.statusCode = DownloadInfo.STATUS_SUCCESS;
        } catch (ExecutionException e) {
            fail(info, e.getCause());
        } catch (Exception e) {
            fail(info, e);
        }
        database.downloadDao().updateInfo(info);
    }

    private static void fail(DownloadInfo info, Throwable e) {
        info.statusCode = e instanceof HttpException ? ((HttpException) e).responseCode : DownloadInfo.STATUS_ERROR;
        info.statusMsg = e.getMessage();
    }

    /** Adds n written bytes to the record and saves it when the whole percent (or, size unknown, the MiB) changes. */
    private void progress(DownloadInfo info, long n) {
        synchronized (info) {
            long before = info.downloadedBytes;
            info.downloadedBytes += n;
            if (info.totalBytes <= 0
                    ? before >> 20 != info.downloadedBytes >> 20
                    : before * 100 / info.totalBytes != info.downloadedBytes * 100 / info.totalBytes) {
                AppDatabase.getInstance(context).downloadDao().updateInfo(info);
            }
        }
    }

    /** The file the dialog created, in a folder or in a picked document tree. */
    private Uri fileUri(DownloadInfo info) throws IOException {
        Uri file = FacadeHelper.getFileSystemFacade(context).getFileUri(info.dirPath, info.fileName);
        if (file == null) {
            throw new IOException("No file " + info.fileName);
        }
        return file;
    }

    private FileChannel openFile(DownloadInfo info) throws IOException {
        if (ContentResolver.SCHEME_CONTENT.equals(info.dirPath.getScheme())) {
            ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fileUri(info), "rw");
            return new ParcelFileDescriptor.AutoCloseOutputStream(pfd).getChannel();
        }
        return new RandomAccessFile(new File(info.dirPath.getPath(), info.fileName), "rw").getChannel();
    }

    private InputStream readFile(DownloadInfo info) throws IOException {
        if (ContentResolver.SCHEME_CONTENT.equals(info.dirPath.getScheme())) {
            return context.getContentResolver().openInputStream(fileUri(info));
        }
        return new FileInputStream(new File(info.dirPath.getPath(), info.fileName));
    }

    private HttpURLConnection connect(DownloadInfo info, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(info.url).openConnection();
        connection.setRequestMethod(method);
        connection.setInstanceFollowRedirects(true);
        if (!TextUtils.isEmpty(info.userAgent)) {
            connection.setRequestProperty("User-Agent", info.userAgent);
        }
        if (!TextUtils.isEmpty(info.referer)) {
            connection.setRequestProperty("Referer", info.referer);
        }
        return connection;
    }

    /** The size the server gives for the link, or -1. */
    private long size(DownloadInfo info) throws Exception {
        HttpURLConnection connection = connect(info, "HEAD");
        try {
            if (connection.getResponseCode() >= 400) {
                throw new HttpException(connection.getResponseMessage(), connection.getResponseCode());
            }
            return connection.getContentLengthLong();
        } finally {
            connection.disconnect();
        }
    }

    /** Fetches bytes from..to (to -1: the rest) into the file at their offset; returns the count. */
    private long fetch(DownloadInfo info, FileChannel file, long from, long to) throws Exception {
        HttpURLConnection connection = connect(info, "GET");
        try {
            if (to >= 0) {
                connection.setRequestProperty("Range", "bytes=" + from + "-" + to);
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new HttpException(connection.getResponseMessage(), code);
            }
            // A server that ignores ranges sends the whole file: only one piece can take that.
            if (to >= 0 && code != HttpURLConnection.HTTP_PARTIAL && (from != 0 || to + 1 != info.totalBytes)) {
                throw new HttpException("Ranges not supported", code);
            }
            long position = from;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream()) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    ByteBuffer chunk = ByteBuffer.wrap(buffer, 0, n);
                    while (chunk.hasRemaining()) {
                        position += file.write(chunk, position);
                    }
                    progress(info, n);
                }
            }
            if (to >= 0 && position != to + 1) {
                throw new IOException("Piece " + from + "-" + to + " ended at " + position);
            }
            return position - from;
        } finally {
            connection.disconnect();
        }
    }

    /** The file's digest in hex: MD5 for a 32-digit checksum, SHA-256 otherwise. */
    private String digest(DownloadInfo info) throws Exception {
        MessageDigest md = MessageDigest.getInstance(info.checksum.length() == 32 ? "MD5" : "SHA-256");
        try (InputStream in = readFile(info)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                md.update(buffer, 0, n);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : md.digest()) {
            hex.append(String.format(Locale.ROOT, "%02x", b));
        }
        return hex.toString();
    }
}

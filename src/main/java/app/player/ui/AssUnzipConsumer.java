/*
 * Extracts the zip entry named by a FileHeader from the given zip into the app's external files
 * directory as 1.ass. It logs success, and on failure prints the stack trace and logs the error.
 */
package app.player.ui;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class AssUnzipConsumer implements Consumer {
    public final SubtitleDownloader subtitleDownloader;
    public final File zipFile;

    public AssUnzipConsumer(SubtitleDownloader subtitleDownloader, File zipFile) {
        this.subtitleDownloader = subtitleDownloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleDownloader d = subtitleDownloader;
        File z = zipFile;
        // Any other object type throws ClassCastException here, before the try is reached.
        FileHeader response = (FileHeader) obj;
        try {
            ZipFile zip = new ZipFile(z);
            zip.extractFile(response.getFileName(), String.valueOf(d.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            // A failed extraction is printed and logged, but the exception does not leave accept.
            e.printStackTrace();
            android.util.Log.e("TAG", "file unzip failed", e);
        }
    }
}

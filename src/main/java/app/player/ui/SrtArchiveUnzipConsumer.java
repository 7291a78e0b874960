/*
 * Extracts the zip entry named by a FileHeader into the app's external files directory as 1.srt.
 * On a ZipException it logs the error and deletes any 1.srt at that path, so no earlier or partly
 * written subtitle file is left there.
 */
package app.player.ui;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class SrtArchiveUnzipConsumer implements Consumer {
    public final SubtitleDownloader subtitleDownloader;
    public final File zipFile;

    public SrtArchiveUnzipConsumer(SubtitleDownloader subtitleDownloader, File zipFile) {
        this.subtitleDownloader = subtitleDownloader;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleDownloader d = subtitleDownloader;
        File z = zipFile;
        // obj must be castable to FileHeader, or a ClassCastException is thrown.
        FileHeader response = (FileHeader) obj;
        try {
            ZipFile zip = new ZipFile(z);
            zip.extractFile(response.getFileName(), String.valueOf(d.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
            // This log line runs only when extraction succeeded.
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            android.util.Log.e("TAG", "file unzip failed", e);
            // The path is built the same way as for extraction, so the delete targets the same
            // file. File.delete returns false without throwing when no file exists.
            new File(String.valueOf(d.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt").delete();
        }
    }
}

/*
 * Extracts one zip entry, passed in as a FileHeader, from zipFile into the app-specific external
 * directory under the fixed name 1.ass. Every entry handled by this consumer is written to that
 * same name. On a ZipException the stack trace is printed and 1.ass in that directory is deleted.
 */
package app.player.ui;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleDownloader owner;
    public final File zipFile;

    @Override
    public void accept(Object obj) {
        SubtitleDownloader extractor = owner;
        File file = zipFile;
        FileHeader fileHeader = (FileHeader) obj;
        try {
            // The target directory is the same getExternalFilesDir location the downloads use for
            // subs.zip. The third argument gives the extracted file its new name, whatever the
            // entry was called inside the archive.
            new ZipFile(file).extractFile(fileHeader.getFileName(), String.valueOf(extractor.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
            Log.d("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
            // Only ZipException is caught here; the delete targets the same directory and name as
            // the extraction above.
            new File(String.valueOf(extractor.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass").delete();
        }
    }

    public SubtitleUnzipConsumer(SubtitleDownloader subtitleZipExtractor, File file) {
        owner = subtitleZipExtractor;
        zipFile = file;
    }
}

/*
 * Extracts a subtitle from a downloaded zip. Given a SubtitleResponse, it opens the zip file
 * passed to the constructor and extracts the entry named by the response's fileName into the app's
 * external files directory as 1.vtt, then logs that it finished.
 */
package app.ads;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import app.zip.SubtitleResponse;
import app.zip.ZipEntry;
import archive.ZipArchive;
import net.lingala.zip4j.exception.ZipException;

public final class SubtitleUnzipConsumer
implements Consumer {
    public final SubtitleDialogHelper.SubtitleHolder owner;
    public final File file;

    public SubtitleUnzipConsumer(SubtitleDialogHelper.SubtitleHolder subtitleHolder, File file) {
        this.owner = subtitleHolder;
        this.file = file;
    }

    @Override
    public final void accept(Object object) {
        SubtitleDialogHelper.SubtitleHolder subtitleHolder = this.owner;
        File file = this.file;
        // This is a raw Consumer, so the argument is cast, and anything other than a
        // SubtitleResponse throws ClassCastException.
        ZipEntry zipEntry = (SubtitleResponse)object;
        try {
            ZipArchive zipArchive = new ZipArchive(file);
            zipArchive.extract(zipEntry.fileName, String.valueOf(subtitleHolder.helper.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
        }
        catch (ZipException zipException) {
            // A ZipException is printed and the method returns early, so the completion log is
            // written only after a successful extract.
            zipException.printStackTrace();
            return;
        }
        Log.d("TAG", "file unzip completed");
    }
}

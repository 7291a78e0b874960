package app.player.ui;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

/**
 * Extracts each zip entry it receives into the app's data folder. Every entry gets the same output
 * name, 1.ass.
 */
public final class SubtitleUnzipConsumer implements Consumer {
    public final SubtitleZipExtractor owner;
    public final File zipFile;

    @Override
    public void accept(Object obj) {
        SubtitleZipExtractor extractor = owner;
        File file = zipFile;
        bw.b_2 fileHeader = (bw.f_2) obj;
        try {
            new uv.a_2(file).a(fileHeader.j, String.valueOf(extractor.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }

    public SubtitleUnzipConsumer(SubtitleZipExtractor subtitleZipExtractor, File file) {
        owner = subtitleZipExtractor;
        zipFile = file;
    }
}

package app.player.ui;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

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
        bw.b_2 response = (bw.f_2) obj;
        try {
            uv.a_2 zip = new uv.a_2(z);
            zip.a(response.j, String.valueOf(d.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.ass");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.d("TAG", "file unzip completed");
    }
}

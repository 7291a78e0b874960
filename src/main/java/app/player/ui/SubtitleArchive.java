package app.player.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import java.io.FileInputStream;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;
import playerui.SubtitleChooser;
import timber.log.Timber;

/**
 * The downloaded-subtitle path shared by the player's subtitle loaders: the archive (subs.zip) is
 * unpacked to 1.srt in the app's data folder, and a moment later the playing item is reloaded
 * with that file.
 */
public final class SubtitleArchive {
    private SubtitleArchive() {
    }

    /** The unpacked subtitle file (1.srt in the app's external data folder). */
    public static File srtFile(Context context) {
        return new File(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), "1.srt");
    }

    /**
     * Writes the first .srt entry of {@code zip} to {@link #srtFile}; a file that is not an archive
     * is taken as the subtitle itself.
     */
    public static void extractSrt(Context context, File zip) {
        File target = srtFile(context);
        target.delete();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            boolean archive = false;
            while ((entry = in.getNextEntry()) != null) {
                archive = true;
                if (!entry.isDirectory() && entry.getName().toLowerCase().endsWith(".srt")) {
                    copy(in, target);
                    return;
                }
            }
            if (!archive) {
                try (InputStream plain = new FileInputStream(zip)) {
                    copy(plain, target);
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot unpack %s", zip);
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** Reloads the playing item with the unpacked file, labelled {@code language}. */
    public static void apply(EasyPlexMainPlayer player, String language) {
        File file = srtFile(player);
        if (!file.exists()) {
            return;
        }
        SubtitleChooser.apply(player, Uri.fromFile(file).toString());
        player.playerController().setSubtitleLabel(language);
    }

    /** The unzipped subtitle files, by the format their extension names. */
    private static final String[] UNZIPPED = {"1.vtt", "1.ass", "1.srt"};

    /**
     * Unzips each subtitle entry of {@code zip} through the unzip consumer of its format (by
     * extension: vtt, ass/ssa, else srt), after the files of an earlier subtitle are removed.
     */
    public static void unzip(Context context, File zip) {
        File dir = context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        for (String name : UNZIPPED) {
            new File(dir, name).delete();
        }
        SubtitleDownloader downloader = new SubtitleDownloader(context);
        try {
            for (FileHeader header : new ZipFile(zip).getFileHeaders()) {
                String name = header.getFileName().toLowerCase();
                if (name.endsWith(".vtt")) {
                    new VttUnzipConsumer(downloader, zip).accept(header);
                } else if (name.endsWith(".ass") || name.endsWith(".ssa")) {
                    new AssUnzipConsumer(downloader, zip).accept(header);
                } else if (name.endsWith(".srt")) {
                    new SrtUnzipConsumer(downloader, zip).accept(header);
                }
            }
        } catch (IOException e) {
            Timber.e(e, "Cannot unpack %s", zip);
        }
    }

    /** Reloads the playing item with the file {@link #unzip} wrote, labelled {@code language}. */
    public static void applyUnzipped(EasyPlexMainPlayer player, String language) {
        File dir = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
        for (String name : UNZIPPED) {
            File file = new File(dir, name);
            if (file.exists()) {
                SubtitleChooser.apply(player, Uri.fromFile(file).toString());
                player.playerController().setSubtitleLabel(language);
                return;
            }
        }
    }
}

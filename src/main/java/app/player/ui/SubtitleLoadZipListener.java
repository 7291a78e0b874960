/*
 * Hands a finished default-subtitle download to SubtitleArchive.extractSrt, which writes into the
 * data folder of the owning observer's player.
 */
package app.player.ui;

import java.io.File;
import java.util.List;

import app.payment2.DownloadFileTask;

/** The default-subtitle download (SubtitleLoadObserver) is done: the archive is unpacked. */
public final class SubtitleLoadZipListener implements DownloadFileTask.Listener {
    public final SubtitleLoadObserver owner;
    public final List subtitles;

    public SubtitleLoadZipListener(SubtitleLoadObserver owner, List subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public void onDownloaded(File file) {
        // A downloaded file that is not an archive is copied as the subtitle itself, and unpack
        // errors are only logged.
        SubtitleArchive.extractSrt(owner.player, file);
    }
}

/*
 * Hands a finished searched-subtitle download to SubtitleArchive.extractSrt, which writes into the
 * data folder of the owning observer's player.
 */
package app.player.ui;

import java.io.File;
import java.util.List;

import app.payment2.DownloadFileTask;

/** The searched-subtitle download (SubtitleSearchObserver) is done: the archive is unpacked. */
public final class SubtitleSearchZipListener implements DownloadFileTask.Listener {
    public final SubtitleSearchObserver owner;
    public final List subtitles;

    public SubtitleSearchZipListener(SubtitleSearchObserver owner, List subtitles) {
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public void onDownloaded(File file) {
        // Only the first .srt entry is written to 1.srt, and any earlier 1.srt is deleted first,
        // even when unpacking fails.
        SubtitleArchive.extractSrt(owner.player, file);
    }
}

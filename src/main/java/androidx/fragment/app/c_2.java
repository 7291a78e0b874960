package androidx.fragment.app;

import java.io.File;
import java.util.List;

import app.payment2.DownloadFileTask;
import app.player.ui.MediaSubtitleCallback;
import app.player.ui.SubtitleArchive;
import subtitles.SourceItem;

/** MediaSubtitleCallback's zipped default-language subtitle (the first, none being in that language) is downloaded: it is unzipped, and loaded if the timer has fired. */
public final class c_2 implements DownloadFileTask.Listener {
    public final MediaSubtitleCallback owner;
    public final Object subtitle;

    public c_2(MediaSubtitleCallback owner, Object subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloaded(File file) {
        SubtitleArchive.unzip(owner.player, file);
        owner.zipStepDone(((List<SourceItem>) subtitle).get(0).getLabel());
    }
}

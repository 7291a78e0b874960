package com.applovin.impl;

import java.io.File;

import app.payment2.DownloadFileTask;
import app.player.ui.MediaSubtitleCallback;
import app.player.ui.SubtitleArchive;
import subtitles.SourceItem;

/** MediaSubtitleCallback's zipped default-language subtitle is downloaded: it is unzipped, and loaded if the timer has fired. */
public final class d10 implements DownloadFileTask.Listener {
    public final MediaSubtitleCallback owner;
    public final Object subtitle;

    public d10(MediaSubtitleCallback owner, Object subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloaded(File file) {
        SubtitleArchive.unzip(owner.player, file);
        owner.zipStepDone(((SourceItem) subtitle).getLabel());
    }
}

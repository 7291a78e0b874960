package com.applovin.impl;

import java.io.File;

import app.payment2.DownloadFileTask;
import app.player.ui.SubtitleArchive;
import app.player.ui.SubtitleSelectObserver;
import ge.ExternalSubtitle;

/**
 * Listener the shrinker placed here (app code): a zipped subtitle chosen by SubtitleSelectObserver
 * has been downloaded, so the archive is unpacked to the player's subtitle file.
 */
public final class u10 implements DownloadFileTask.Listener {
    public final SubtitleSelectObserver owner;
    public final ExternalSubtitle subtitle;

    public u10(SubtitleSelectObserver owner, ExternalSubtitle subtitle) {
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void onDownloaded(File file) {
        SubtitleArchive.extractSrt(owner.player, file);
    }
}

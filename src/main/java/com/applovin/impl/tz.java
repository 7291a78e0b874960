package com.applovin.impl;

import app.player.ui.MediaSubtitleCallback;
import app.player.ui.SubtitleArchive;
import subtitles.SourceItem;

/** Kind 4: after MediaSubtitleCallback's download, the item replays with the unzipped subtitle. */
public final class tz implements Runnable {
    public final int kind;
    public final MediaSubtitleCallback owner;
    public final SourceItem subtitle;

    public tz(int kind, MediaSubtitleCallback owner, SourceItem subtitle) {
        this.kind = kind;
        this.owner = owner;
        this.subtitle = subtitle;
    }

    @Override
    public void run() {
        SubtitleArchive.applyUnzipped(owner.player, subtitle.getLabel());
    }
}

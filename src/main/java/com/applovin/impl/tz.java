package com.applovin.impl;

import app.player.ui.MediaSubtitleCallback;
import subtitles.SourceItem;

/** Kind 4: MediaSubtitleCallback's timer fires: if the download is unzipped, the item replays with it. */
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
        owner.zipStepDone(subtitle.getLabel());
    }
}

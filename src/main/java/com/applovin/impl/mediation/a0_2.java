package com.applovin.impl.mediation;

import java.util.List;

import app.player.ui.MediaSubtitleCallback;
import subtitles.SourceItem;

/** Kind 4: MediaSubtitleCallback's timer for the first subtitle fires: if its download is unzipped, the item replays with it. */
public final class a0_2 implements Runnable {
    public final int kind;
    public final MediaSubtitleCallback owner;
    public final List<SourceItem> subtitles;

    public a0_2(int kind, MediaSubtitleCallback owner, List<SourceItem> subtitles) {
        this.kind = kind;
        this.owner = owner;
        this.subtitles = subtitles;
    }

    @Override
    public void run() {
        owner.zipStepDone(subtitles.get(0).getLabel());
    }
}

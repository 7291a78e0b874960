package com.applovin.impl.mediation;

import java.util.List;

import app.player.ui.SubtitleArchive;
import app.player.ui.SubtitleLoadObserver;
import subtitles.SourceItem;

/**
 * Merged delayed runnable (app code the shrinker placed here): kind picks the body, owner is the
 * captured object, list the captured list.
 * <ul>
 *   <li>4: after the default subtitle's download (owner: SubtitleLoadObserver) the playing item is
 *   reloaded with the unpacked file, labelled with the first kept subtitle's language.</li>
 * </ul>
 */
public final class s_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object list;

    public s_2(int kind, Object owner, Object list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                SubtitleLoadObserver observer = (SubtitleLoadObserver) owner;
                SubtitleArchive.apply(observer.player, ((SourceItem) ((List) list).get(0)).getLanguage());
                return;
            }
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

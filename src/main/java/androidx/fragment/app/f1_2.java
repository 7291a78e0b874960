package androidx.fragment.app;

import app.player.ui.SubtitleArchive;
import app.player.ui.SubtitleSelectObserver;
import ge.ExternalSubtitle;

/**
 * Merged delayed runnable (app code the shrinker placed here): kind picks the body, owner and
 * value are the captured objects.
 * <ul>
 *   <li>7: after a zipped subtitle's download (owner: SubtitleSelectObserver, value: the chosen
 *   ExternalSubtitle) the playing item is reloaded with the unpacked file, labelled with the
 *   subtitle's language.</li>
 * </ul>
 */
public final class f1_2 implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public f1_2(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                SubtitleArchive.apply(((SubtitleSelectObserver) owner).player, ((ExternalSubtitle) value).getLanguage());
                return;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}

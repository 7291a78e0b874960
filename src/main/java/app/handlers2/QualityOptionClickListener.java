/*
 * Plays one resolved quality option chosen from a list and then hides the quality dialog. The URL
 * comes from the QualityItem at position in links, while the episode's first file is passed as the
 * file record. The played URL can therefore differ from that file's own URL.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;
import java.util.ArrayList;
import quality.QualityItem;

public final class QualityOptionClickListener implements View.OnClickListener {
    public final StreamChooser2 owner;
    public final Episode item;
    public final int index;
    /**
     * A raw list read by position and cast to QualityItem. Any other element type throws
     * ClassCastException at click time.
     */
    public final ArrayList links;
    public final int position;
    public final Dialog dialog;

    public QualityOptionClickListener(final StreamChooser2 owner, final Episode item,
                                      final int index, final ArrayList links,
                                      final int position, final Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.index = index;
        this.links = links;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        final StreamChooser2 sc = owner;
        // index goes to playStream unchanged. It is separate from position, which only selects the
        // quality entry.
        sc.viewHolder.playStream(
                index,
                ((QualityItem) links.get(position)).url,
                item,
                item.getFiles().get(0)
        );
        dialog.hide();
    }
}

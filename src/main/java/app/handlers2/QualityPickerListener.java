/*
 * Handles a choice in a quality list dialog. The clicked position picks the stream url from
 * streams, and the index fixed at construction picks the episode file from sources. Both go, with
 * the episode, to playSource on the callback's fragment.
 */
package app.handlers2;

import android.content.DialogInterface;

import quality.QualityItem;
import episodes.Episode;
import episodes.EpisodeFile;

import java.util.ArrayList;
import java.util.List;

public final class QualityPickerListener implements DialogInterface.OnClickListener {
    public final int index;
    public final Episode media;
    public final QualityPickerCallback owner;
    public final List sources;
    public final ArrayList streams;

    public QualityPickerListener(QualityPickerCallback qualityPickerCallback, Episode episode, ArrayList arrayList, List list, int i) {
        this.owner = qualityPickerCallback;
        this.media = episode;
        this.streams = arrayList;
        this.sources = list;
        this.index = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        QualityPickerCallback qualityPickerCallback = this.owner;
        // The two lists are indexed separately. streams must follow the dialog's item order, and
        // index must lie within sources. For example, click 2 with index 0 plays the third url
        // with the first file.
        qualityPickerCallback.fragment.playSource(this.media, ((QualityItem) this.streams.get(i)).url, (EpisodeFile) this.sources.get(this.index));
    }
}

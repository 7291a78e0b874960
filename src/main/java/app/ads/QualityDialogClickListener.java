/*
 * Handles a tap in a quality list dialog. The tapped index picks a QualityItem from list and
 * groupIndex picks an EpisodeFile from the episode's files. Both go, with position, to the row
 * holder's startPlayback.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;

/** Picking a quality row starts playback of the chosen url for the episode's file. */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualityPicker parent;
    public final Episode item;
    public final ArrayList list;
    public final int position;
    public final int groupIndex;

    public QualityDialogClickListener(QualityPicker parent, Episode item, ArrayList list, int position, int groupIndex) {
        this.parent = parent;
        this.item = item;
        this.list = list;
        this.position = position;
        this.groupIndex = groupIndex;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        parent.getClass();
        // which must be a valid index into list, so the dialog's items must come from this same
        // list in the same order.
        String url = ((QualityItem) list.get(which)).url;
        Episode episode = item;
        // groupIndex is fixed when the listener is built, so every choice in this dialog plays
        // against the same file.
        EpisodeFile episodeFile = (EpisodeFile) episode.getFiles().get(groupIndex);
        parent.holder.startPlayback(position, url, episode, episodeFile);
    }
}

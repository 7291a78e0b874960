/*
 * Handles a tap in the quality dialog built by QualityCallback2. It takes the URL of the quality
 * at the tapped row and calls startPlayback on the callback's view holder with the stored position
 * and episode.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.Episode;
import episodes.EpisodeFile;

public final class QualityDialogClickListener3 implements DialogInterface.OnClickListener {
    public final QualityCallback2 callback;
    public final Episode info;
    public final ArrayList qualities;
    public final int position;

    public QualityDialogClickListener3(QualityCallback2 callback, Episode info, ArrayList qualities, int position) {
        this.callback = callback;
        this.info = info;
        this.qualities = qualities;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualityCallback2 callback = this.callback;
        // The discarded getClass() call throws NullPointerException when callback is null, before
        // any list access.
        callback.getClass();
        ArrayList<quality.QualityItem> qualities = this.qualities;
        // which is the tapped row, which matches the label order built in QualityCallback2.
        String url = qualities.get(which).url;
        Episode info = this.info;
        // `which` indexes the qualities of the episode's first file, the one that was resolved,
        // so that file is played.
        Object file = info.getFiles().get(0);
        callback.listener.startPlayback(this.position, url, info, (EpisodeFile) file);
    }
}

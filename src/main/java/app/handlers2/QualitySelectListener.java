/*
 * Turns a tap in the quality dialog into playback. The index the dialog reports selects a
 * QualityItem, and its url goes to the series screen's static play method together with the stored
 * history entry, track and media. The screen is reached through the owner's parent.
 */
package app.handlers2;

import android.content.DialogInterface;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

/**
 * The quality picked from the resolved qualities of a series episode (SourceLinkCallback): the
 * series screen plays its link.
 */
public final class QualitySelectListener implements DialogInterface.OnClickListener {
    public final SourceLinkCallback owner;
    public final DownloadTrack source;
    public final ArrayList<QualityItem> qualities;
    public final History history;
    public final Media media;

    public QualitySelectListener(SourceLinkCallback owner, DownloadTrack source, ArrayList<QualityItem> qualities,
            History history, Media media) {
        this.owner = owner;
        this.source = source;
        this.qualities = qualities;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is the row index of the tapped item: with two qualities, a tap on the second row
        // plays qualities.get(1).url.
        SerieDetailsActivity.playStreamUrl(owner.parent.activity, qualities.get(which).url, history, source, media);
    }
}

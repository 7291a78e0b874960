/*
 * Plays a chosen stream for a series entry. On click, the url at the stored position in streams
 * goes with the history, serie and media to SerieDetailsActivity.startPlayback on the activity
 * reached through the stream callback's presenter. The dialog is then hidden.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.util.ArrayList;

public final class SerieHistoryClickListener implements View.OnClickListener {
    public final SerieStreamCallback owner;
    public final ArrayList streams;
    public final int position;
    public final History history;
    public final DownloadTrack serie;
    public final Media media;
    public final Dialog dialog;

    public SerieHistoryClickListener(SerieStreamCallback serieStreamCallback, ArrayList arrayList, int i, History history, DownloadTrack downloadTrack, Media media, Dialog dialog) {
        this.owner = serieStreamCallback;
        this.streams = arrayList;
        this.position = i;
        this.history = history;
        this.serie = downloadTrack;
        this.media = media;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // owner.owner is the SerieDetailsPresenter held by the SerieStreamCallback. position must
        // lie within streams, or get throws before playback starts.
        SerieDetailsActivity.startPlayback(this.owner.owner.activity, ((QualityItem) this.streams.get(this.position)).url, this.history, this.serie, this.media);
        // hide() runs after startPlayback, and it keeps the dialog object for reuse instead of
        // dismissing it.
        this.dialog.hide();
    }
}

/*
 * Resumes a history entry once a quality has been picked. On click it reads the quality label at
 * index and passes it to the static AnimeDetailsActivity.playWithQuality. That call also gets the
 * history record, the DownloadTrack and the media, and the activity is reached through the
 * adapter's listener. The dialog is then hidden.
 */
package animedetails;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.quavera.latinotv.ui.animes.AnimeListAdapter;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;

public final class HistoryPlayClickListener implements View.OnClickListener {

    public final Media media;
    public final History history;
    public final AnimeListAdapter activity;
    public final Dialog dialog;
    public final ArrayList episodes;
    public final int index;
    public final DownloadTrack mediaInfo;

    public HistoryPlayClickListener(AnimeListAdapter fragment, ArrayList lList, int index , History history, DownloadTrack mediaInfo, Media serie, Dialog dialog) {
        this.media = serie;
        this.dialog = dialog;
        this.activity = fragment;
        this.episodes = lList;
        this.index = index;
        this.history = history;
        this.mediaInfo = mediaInfo;
    }

    @Override
    public final void onClick(View v) {
        // The list must hold QualityItem entries; any other element type throws ClassCastException
        // before the dialog is hidden.
        AnimeDetailsActivity.playWithQuality( activity.listener.detailsActivity, ((QualityItem) episodes.get(index)).quality, history, mediaInfo, media);
        dialog.hide();
    }
}

/*
 * Replays a history entry on click. It passes the presenter's activity, the history entry, the
 * episode track and the media to SerieDetailsActivity.playHistory, then hides the dialog. hide()
 * leaves the Dialog object in place, unlike dismiss().
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import downloads.DownloadTrack;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class WatchHistoryClickListener implements View.OnClickListener {

    public final SerieDetailsPresenter owner;
    public final History history;
    public final DownloadTrack episodes;
    public final Media media;
    public final Dialog dialog;

    public WatchHistoryClickListener(SerieDetailsPresenter owner, History history, DownloadTrack episodes, Media media, Dialog dialog) {
        this.owner = owner;
        this.history = history;
        this.episodes = episodes;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        SerieDetailsActivity.playHistory(owner.activity, history, episodes, media);
        dialog.hide();
    }
}

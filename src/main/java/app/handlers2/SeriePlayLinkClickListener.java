/*
 * Plays the quality item at position for the first episode of the series track, then hides the
 * dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.payment2.ViewUtils;

import settings.AppSettings;
import episodes.Episode;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.util.ArrayList;

public final class SeriePlayLinkClickListener implements View.OnClickListener {
    public final int position;
    public final ArrayList items;
    public final SerieStreamCallback presenter;
    public final DownloadTrack source;
    public final Dialog dialog;

    public SeriePlayLinkClickListener(SerieStreamCallback presenter, DownloadTrack series, ArrayList items, int pos, Dialog dialog) {
        this.presenter = presenter;
        this.source = series;
        this.items = items;
        this.position = pos;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.presenter.getClass();
        // The break after the first pass means only the first episode is used. With no episodes
        // nothing plays and the dialog is left showing.
        for (Episode episode : this.source.getEpisodes()) {
            AppSettings settings = this.presenter.owner.activity.userSession;
            // position must be a valid index into items, whose entries are QualityItem objects.
            ViewUtils.playEpisodeLink(this.presenter.owner.activity, ((QualityItem) this.items.get(this.position)).url, episode);
            this.dialog.hide();
            break;
        }
    }
}

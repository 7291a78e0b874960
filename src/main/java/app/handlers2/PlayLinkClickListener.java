/*
 * Starts playback for every episode in the series track, using the quality item at position and
 * the owner activity's user session settings, and hides the dialog after each call. With no
 * episodes nothing plays and the dialog stays open.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.payment2.ViewUtils;

import episodes.Episode;
import quality.QualityItem;
import downloads.DownloadTrack;

import java.util.ArrayList;
import java.util.Iterator;

public final class PlayLinkClickListener implements View.OnClickListener {
    public final SerieStreamCallback callback;
    public final DownloadTrack series;
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;

    public PlayLinkClickListener(final SerieStreamCallback callback, final DownloadTrack series, final ArrayList items, final int position, final Dialog dialog) {
        this.callback = callback;
        this.series = series;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.callback.getClass();
        final Iterator iterator = this.series.getEpisodes().iterator();
        while (iterator.hasNext()) {
            // The URL is the same on each pass; only the Episode argument changes between
            // iterations.
            ViewUtils.playEpisodeWithSettings(this.callback.owner.activity, ((QualityItem) this.items.get(this.position)).url, (Episode) iterator.next(), this.callback.owner.activity.userSession);
            this.dialog.hide();
        }
    }
}

/*
 * Opens a chosen stream in one of two ways, fixed by the constructor that built the listener. The
 * series form (mode 0) holds a series track and a list of quality items, and opens the item at
 * position for each episode of the track. The history form (mode 1) holds a media entry and a
 * history record, and opens the media's video at position through the history holder. Both forms
 * hide the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ads2.HistoryPresenter;
import app.payment2.ViewUtils;

import settings.AppSettings;
import episodes.Episode;
import quality.QualityItem;
import downloads.DownloadTrack;
import links.MediaLink;

public final class MediaDownloadClickListener implements View.OnClickListener {

    /**
     * Set only by the constructors, 0 for the series form and 1 for the history form. It picks the
     * casts used in onClick.
     */
    public final int mode;
    public final Object presenter;
    public final Object data;
    /**
     * Holds the quality item list in mode 0 and the History in mode 1.
     */
    public final Object source;
    public final int position;
    public final Dialog dialog;

    public MediaDownloadClickListener(SerieStreamCallback presenter, DownloadTrack series, ArrayList items, int pos, Dialog dialog) {
        mode = 0;
        this.presenter = presenter;
        this.data = series;
        this.source = items;
        this.position = pos;
        this.dialog = dialog;
    }

    public MediaDownloadClickListener(HistoryPresenter.HistoryHolder.HistoryItemOwner presenter, Media media, int pos, History history, Dialog dialog) {
        mode = 1;
        this.presenter = presenter;
        this.data = media;
        this.position = pos;
        this.source = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0 : {
                SerieStreamCallback serieStreamCallback = (SerieStreamCallback)presenter;
                serieStreamCallback.getClass();
                // Each episode gets the same URL, taken from source[position], and the dialog is
                // hidden inside the loop. With no episodes nothing is opened and the dialog stays
                // visible.
                Iterator episodes = ((DownloadTrack) data).getEpisodes().iterator();
                while (episodes.hasNext()) {
                    Episode episode = (Episode) episodes.next();
                    AppSettings settings = serieStreamCallback.owner.activity.userSession;
                    ViewUtils.openEpisodeLink(serieStreamCallback.owner.activity, ((QualityItem)((ArrayList)this.source).get(position)).url, episode);
                    this.dialog.hide();
                }
                return;
            }
            default : {
                HistoryPresenter.HistoryHolder.HistoryItemOwner itemCallback = (HistoryPresenter.HistoryHolder.HistoryItemOwner) presenter;
                itemCallback.getClass();
                Media media = (Media) data;
                List<MediaLink> streams = media.getVideos();
                // position indexes the media's video list here and is also passed on to
                // openHistoryStream.
                String link = streams.get(position).getLink();
                HistoryPresenter.HistoryHolder.openHistoryStream(itemCallback.parent, media, position, (History)source, link);
                this.dialog.hide();
                return;
            }
        }
    }
}

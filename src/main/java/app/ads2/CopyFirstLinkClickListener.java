/*
 * Dialog button listener that passes the first quality link of an episode source and the source's
 * first episode to ViewUtils.openEpisodeUrl, then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import quality.QualityItem;
import settings.AppSettings;

public final class CopyFirstLinkClickListener implements View.OnClickListener {
    public final EpisodeHolder owner;
    public final ArrayList links;
    public final DownloadTrack source;
    public final Dialog dialog;

    public CopyFirstLinkClickListener(EpisodeHolder owner, ArrayList links, DownloadTrack source, Dialog dialog) {
        this.owner = owner;
        this.links = links;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryItemClickListener parent = this.owner.parent;
        Context context = parent.historyHolder.presenter.context;
        // Index 0 is fixed, so the quality the list holds first is the one opened.
        String url = ((QualityItem) this.links.get(0)).url;
        Episode episode = this.source.getEpisodes().get(0);
        AppSettings settings = parent.historyHolder.presenter.settings;
        ViewUtils.openEpisodeUrl(context, url, episode);
        // hide keeps the dialog object for reuse; the file-based listeners in this package call
        // dismiss instead.
        dialog.hide();
    }
}

/*
 * Opens one file of a source's first episode through ViewUtils.openEpisodeUrl, with index choosing
 * the file, and then dismisses the dialog. The context comes from the presenter behind the owning
 * history click listener.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import app.payment2.ViewUtils;
import downloads.DownloadTrack;
import episodes.Episode;
import settings.AppSettings;

public final class SourceLinkClickListener implements View.OnClickListener {
    public final HistoryItemClickListener owner;
    public final DownloadTrack source;
    /**
     * Index into getFiles() of the first episode; it must be within that list's range.
     */
    public final int index;
    public final Dialog dialog;

    public SourceLinkClickListener(HistoryItemClickListener owner, DownloadTrack source, int index, Dialog dialog) {
        this.owner = owner;
        this.source = source;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HistoryHolder historyHolder = this.owner.historyHolder;
        Context context = historyHolder.presenter.context;
        DownloadTrack download = this.source;
        // Episode 0 is fixed; for example, index 1 opens that episode's second file.
        String url = download.getEpisodes().get(0).getFiles().get(this.index).getUrl();
        Episode episode = download.getEpisodes().get(0);
        AppSettings settings = historyHolder.presenter.settings;
        ViewUtils.openEpisodeUrl(context, url, episode);
        // The dialog is dismissed.
        dialog.dismiss();
    }
}

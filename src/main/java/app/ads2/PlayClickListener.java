/*
 * Takes the URL of the first file in the track's first episode, passes it to
 * ViewUtils.openInWebPlayer with the presenter's context and settings, and then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class PlayClickListener implements View.OnClickListener {
    public final HistoryPresenter.HistoryHolder.HistoryItemClickListener owner;
    public final DownloadTrack group;
    public final Dialog dialog;

    public PlayClickListener(HistoryPresenter.HistoryHolder.HistoryItemClickListener owner, DownloadTrack group, Dialog dialog) {
        this.owner = owner;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.holder.presenter.context;
        // Index 0 is read from both lists, so an empty group or file list throws before the dialog
        // is hidden.
        String url = ((Episode) this.group.getGroups().get(0)).getFiles().get(0).getUrl();
        ViewUtils.openInWebPlayer(context, url, (Episode) this.group.getGroups().get(0), owner.holder.presenter.settings);
        this.dialog.hide();
    }
}

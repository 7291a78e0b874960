/*
 * Takes the URL of the first file in the track's first episode, passes it to
 * ViewUtils.openInDefaultPlayer with the presenter's context, and then hides the dialog.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.Episode;
import settings.SettingsManager;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class ServerPlayClickListener implements View.OnClickListener {
    public final HistoryPresenter.HistoryHolder.HistoryItemClickListener owner;
    public final DownloadTrack group;
    public final Dialog dialog;

    public ServerPlayClickListener(HistoryPresenter.HistoryHolder.HistoryItemClickListener owner, DownloadTrack group, Dialog dialog) {
        this.owner = owner;
        this.group = group;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = owner.holder.presenter.context;
        // Index 0 is read from both lists, so the track must hold an episode with at least one
        // file, or get throws and the dialog stays open.
        String url = ((Episode) this.group.getGroups().get(0)).getFiles().get(0).getUrl();
        SettingsManager settings = owner.holder.presenter.settings;
        ViewUtils.openInDefaultPlayer(context, url, (Episode) this.group.getGroups().get(0));

        this.dialog.hide();
    }
}

/*
 * Plays one file of the track's first episode through the holder's playSource, together with the
 * History record, and then hides the dialog. The stored index selects the file and is also passed
 * as playSource's index argument.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;

import episodes.Episode;
import downloads.DownloadTrack;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final HistoryPresenter.HistoryHolder.HistoryItemClickListener owner;
    public final DownloadTrack group;
    public final History history;
    public final int index;
    public final Dialog dialog;

    public ServerSelectClickListener(HistoryPresenter.HistoryHolder.HistoryItemClickListener owner, DownloadTrack group, History history, int index, Dialog dialog) {
        this.owner = owner;
        this.group = group;
        this.history = history;
        this.index = index;
        this.dialog = dialog;
    }

    /** For the row's episode observer as the stream chooser (StreamChoiceListener2) holds it; a HistoryItemClickListener is the only kind. */
    public ServerSelectClickListener(HistoryPresenter.HistoryHolder.StreamDialogHolder owner, DownloadTrack group, History history, int index, Dialog dialog) {
        // The cast runs at construction, so an owner of any other kind fails with
        // ClassCastException here rather than on click.
        this((HistoryPresenter.HistoryHolder.HistoryItemClickListener) owner, group, history, index, dialog);
    }

    @Override
    public final void onClick(View view) {
        HistoryPresenter.HistoryHolder.HistoryItemClickListener streamDialog = this.owner;
        Dialog dialog = this.dialog;
        DownloadTrack track = this.group;
        History historyHolder = this.history;
        int st = this.index;
        HistoryPresenter.HistoryHolder holder = streamDialog.holder;
        // index must lie inside the first episode's file list: index 1 plays the second file, and
        // an index past the end throws before the dialog hides.
        String url = ((Episode) track.getGroups().get(0)).getFiles().get(st).getUrl();
        HistoryPresenter.HistoryHolder.playSource(holder, track, historyHolder, st, url);

        dialog.hide();
    }
}

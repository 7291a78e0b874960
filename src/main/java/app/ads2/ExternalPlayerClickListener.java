/*
 * Click handler for one row of the stream-choice bottom dialog: it takes the link of the video at
 * the stored position in the track's first episode, passes it and that episode to a ViewUtils
 * launcher with the presenter's context, and then hides the dialog rather than dismissing it.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;

import downloads.DownloadTrack;

import app.payment2.ViewUtils;

public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final StreamDialogHolder parent;
    public final Dialog dialog;
    public final int position;
    public final DownloadTrack stream;

    public ExternalPlayerClickListener(StreamDialogHolder streamDialogHolder, DownloadTrack downloadTrack, int position, Dialog dialog2) {
        this.parent = streamDialogHolder;
        this.stream = downloadTrack;
        this.position = position;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        ViewUtils.startMxPlayer(this.parent.holder.presenter.context, this.stream.getEpisodes().get(0).getVideos().get(this.position).getLink(), this.stream.getEpisodes().get(0));
        this.dialog.hide();
    }
}

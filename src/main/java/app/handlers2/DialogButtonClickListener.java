/*
 * Acts on a stream option picked in a dialog and then hides that dialog, choosing the action by
 * kind. Kind 0 plays an episode's first file through the details holder, passing the stored index
 * along. Kind 1 opens, from a series presenter, the file at index of a track's first episode. Any
 * other kind does the same from a history item, using the history presenter's context.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.HistoryPresenter;
import app.payment2.ViewUtils;
import episodes.Episode;
import downloads.DownloadTrack;

/**
 * Handles stream/episode option dialog clicks for various presenter contexts.
 * - case 0: DetailsViewHolder.playStream by index (owner, data, item index, dialog)
 * - case 1: SerieDetailsPresenter stream open option (owner, data, item index, dialog)
 * - other: StreamDialogHolder open option (owner, data, item index, dialog)
 */
public final class DialogButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    /**
     * For kinds other than 0 this is a position in the first episode's file list. Kind 0 passes it
     * to playStream unchanged.
     */
    public final int index;
    public final Dialog dialog;

    public DialogButtonClickListener(final Object owner, final Object data,
                                     final int index, final Dialog dialog, final int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final DetailsPresenter2.DetailsViewHolder holder = (DetailsPresenter2.DetailsViewHolder) owner;
                final Episode episode = (Episode) data;
                // Kind 0 always uses the episode's first file, so getFiles() must not be empty or
                // get(0) throws.
                final String streamUrl = episode.getFiles().get(0).getUrl();
                holder.playStream(index, streamUrl, episode, episode.getFiles().get(0));
                dialog.hide();
                break;
            }

            case 1: {
                final SerieDetailsPresenter sp = (SerieDetailsPresenter) owner;
                final DownloadTrack streams = (DownloadTrack) data;
                // The body ends in break, so only the first episode is opened, with the URL at
                // index in its files. With an empty episode list nothing opens and the dialog is
                // not hidden.
                for (final Episode e : streams.getEpisodes()) {
                    final String streamUrl = streams.getEpisodes().get(0).getFiles().get(index).getUrl();
                    ViewUtils.openEpisodeStream(
                            sp.activity,
                            streamUrl,
                            e
                    );
                    dialog.hide();
                    break;
                }
                break;
            }

            default: {
                final HistoryPresenter.HistoryHolder.HistoryItemClickListener sdh =
                        (HistoryPresenter.HistoryHolder.HistoryItemClickListener) owner;
                final DownloadTrack track = (DownloadTrack) data;
                // The context is reached through the history holder's presenter.
                final HistoryPresenter.HistoryHolder hh = sdh.holder;
                final Context ctx = hh.presenter.context;
                ViewUtils.openEpisodeStream(
                        ctx,
                        track.getEpisodes().get(0).getFiles().get(index).getUrl(),
                        track.getEpisodes().get(0)
                );
                dialog.hide();
                break;
            }
        }
    }
}

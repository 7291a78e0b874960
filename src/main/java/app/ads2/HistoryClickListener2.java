/*
 * Plays a chosen source from a dialog and then hides that dialog, with mode deciding how the
 * loosely typed fields are read. Mode 0 takes a history row's click listener, a download track and
 * a History record, and plays the first file of the track's first episode through playSourceAt at
 * position 0. Any other mode takes an episode dialog holder, a quality list and a LatestEpisodes
 * parcel, and passes the first quality URL to ViewUtils.openWebCast.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.EpisodeDialogHolder;
import episodes.Episode;
import settings.SettingsManager;
import quality.QualityItem;
import downloads.DownloadTrack;
import app.payment2.ViewUtils;

public final class HistoryClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Object dialog;
    public final Object first;
    public final Parcelable second;
    public final Dialog hostDialog;

    public HistoryClickListener2(Object owner, Object first, Parcelable parcelable, Dialog dialog, int mode) {
        this.mode = mode;
        // The field named dialog receives the owner argument, not a Dialog; hostDialog is the
        // dialog that gets hidden.
        this.dialog = owner;
        this.first = first;
        this.second = parcelable;
        this.hostDialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0: {
                HistoryPresenter.HistoryHolder.HistoryItemClickListener listener = (HistoryPresenter.HistoryHolder.HistoryItemClickListener) this.dialog;
                DownloadTrack track = (DownloadTrack) this.first;
                // st is both the file index read from the episode and the position passed to
                // playSourceAt, so the URL and position always match.
                int st = 0;
                HistoryPresenter.HistoryHolder holder = listener.holder;
                String url = ((Episode) track.getGroups().get(0)).getFiles().get(st).getUrl();
                HistoryPresenter.HistoryHolder.playSourceAt(holder, track, (History) second, st, url);

                this.hostDialog.hide();
                break;
            }
            default: {
                LatestEpisodeAdapter.SearchViewHolder viewHolder = ((EpisodeDialogHolder) this.dialog).holder;
                ArrayList sources = (ArrayList) this.first;
                Context context = viewHolder.adapter.context;
                String url = ((QualityItem) sources.get(0)).url;
                settings.AppSettings settings = viewHolder.adapter.settings;
                ViewUtils.openWebCast(context, url, (LatestEpisodes) this.second);

                this.hostDialog.hide();
                break;
            }
        }
    }
}

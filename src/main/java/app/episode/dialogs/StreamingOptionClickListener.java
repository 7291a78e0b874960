/*
 * Handles one player option for two kinds of caller, chosen by which constructor ran. Mode 0 opens
 * a video of an EpisodePresenter's DownloadTrack through ViewUtils.openInVlc. Mode 1 passes a
 * quality URL from a list to a ServerAdapter's callback. owner and list are stored untyped and
 * cast back in onClick according to mode, so each constructor must pair them as shown. Both paths
 * hide the dialog afterwards.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import downloads.DownloadTrack;
import quality.QualityItem;
import episodes.Episode;
import settings.AppSettings;
import app.payment2.ViewUtils;

public final class StreamingOptionClickListener implements View.OnClickListener {
    public final Object owner;
    public final Object list;
    public final int position, mode;
    public final LatestEpisodes episodes;
    public final Dialog dialog;

    public StreamingOptionClickListener(int i, Dialog dialog, LatestEpisodes latestEpisodes, DownloadTrack downloadTrack, EpisodePresenter episodePresenter) {
        this.mode = 0;
        this.owner = episodePresenter;
        this.list = downloadTrack;
        this.position = i;
        this.episodes = latestEpisodes;
        this.dialog = dialog;
    }

    public StreamingOptionClickListener(ServerAdapter serverAdapter, LatestEpisodes latestEpisodes, ArrayList arrayList, int i, Dialog dialog) {
        this.mode = 1;
        this.owner = serverAdapter;
        this.episodes = latestEpisodes;
        this.list = arrayList;
        this.position = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LatestEpisodeAdapter.SearchViewHolder viewHolder = ((EpisodePresenter)this.owner).holder;
                Context context = viewHolder.outer.context;
                // position indexes the videos of the track's first episode.
                String s = ((Episode)((DownloadTrack)this.list).getEpisodes().get(0)).getVideos().get(this.position).getLink();
                AppSettings settings = viewHolder.outer.settingsManager;
                ViewUtils.openInVlc(context, s, this.episodes);
                this.dialog.hide();
                break;
            case 1:
                ServerAdapter serverAdapter = (ServerAdapter)this.owner;
                // position indexes the QualityItem list, and only the item's url is passed to
                // play.
                String url = ((ArrayList<QualityItem>)this.list).get(this.position).url;
                serverAdapter.callback.play(0, this.episodes, url);
                this.dialog.hide();
                break;
        }
    }
}

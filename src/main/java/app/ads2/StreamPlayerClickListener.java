/*
 * Click handler shared by several player sheets that opens a stream in an external player through
 * ViewUtils and then hides the sheet. kind selects the branch and fixes the runtime types expected
 * of owner, data and items, which are stored as Object and cast only on click; a wrong pairing
 * fails with ClassCastException. The five-argument constructor always sets kind 2, while the
 * six-argument one takes kind from its caller.
 */
package app.ads2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.episode.dialogs.EpisodePresenter;
import app.episode.dialogs.LatestEpisodeAdapter;
import app.episode.dialogs.ProfileAdapter;
import adapters.ProfileViewHolder;
import episodes.Episode;
import episodes.EpisodeFile;
import app.payment2.ViewUtils;
import quality.QualityItem;
import video.resolver.VideoResolver;
import animedetails.EpisodeAdapter;
import animedetails.QualityDialogListener;
import settings.AppSettings;
import sources.SourceGroup;
import downloads.DownloadTrack;

public final class StreamPlayerClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object data;
    public final int index;
    public final Object items;
    public final Dialog dialog;

    /**
     * Latest-episodes case: kind is fixed at 2, items holds a LatestEpisodes and data a
     * DownloadTrack.
     */
    public StreamPlayerClickListener(int index, Dialog dialog, LatestEpisodes items, DownloadTrack data, EpisodePresenter owner) {
        this.kind = 2;
        this.owner = owner;
        this.data = data;
        this.index = index;
        this.items = items;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(kind) {
            // kind 0: owner is a ProviderQualityCallback, items a list of QualityItem and data a
            // DownloadTrack whose first episode is opened.
            case 0: {
                EpisodeResultObserver observer = ((ProviderQualityCallback) owner).owner;
                Context context = observer.this$1.this$0.context;
                String url = ((QualityItem) ((ArrayList) items).get(index)).url;
                Episode episode = (Episode) ((DownloadTrack) data).getEpisodes().get(0);
                AppSettings appSettings = observer.this$1.this$0.appSettings;
                ViewUtils.openEpisodeInVlc(context, url, episode);
                dialog.hide();
                break;
            }
            case 1: {
                // kind 1: owner is a QualityDialogListener and data is itself an Episode.
                EpisodeAdapter.EpisodeViewHolder holder = ((QualityDialogListener) owner).holder;
                Context ctxs = holder.adapter.context;
                String finalText = ((QualityItem) ((ArrayList) items).get(index)).url;
                AppSettings appSettings = holder.adapter.appSettings;
                ViewUtils.openEpisodeInVlc(ctxs, finalText, (Episode) data);
                dialog.hide();
                break;
            }
            case 2: {
                // kind 2 reads the link from the track's first episode's videos at index, not from
                // a QualityItem list, and passes items as the LatestEpisodes.
                LatestEpisodeAdapter.SearchViewHolder viewHolder = ((EpisodePresenter) owner).viewHolder;
                Context context = viewHolder.this$0.context;
                String url = ((DownloadTrack) data).getEpisodes().get(0).getVideos().get(index).getLink();
                AppSettings appSettings = viewHolder.this$0.appSettings;
                ViewUtils.openLatestEpisode(context, url, (LatestEpisodes) items);
                dialog.hide();
                break;
            }
            default: {
                // Any other kind: owner is a ProfileViewHolder and data a Media whose first source
                // group's first episode is opened.
                ProfileAdapter.ProfileViewHolder holder = ((ProfileViewHolder) owner).val$d;
                Context context = holder.this$0.context;
                String finalEpisodeLink = ((QualityItem) ((ArrayList) items).get(index)).url;
                Episode episode = (Episode) ((SourceGroup) ((Media) data).getSourceGroups().get(0)).getEpisodes().get(0);
                AppSettings appSettings = holder.this$0.appSettings;
                ViewUtils.openEpisodeLink(context, finalEpisodeLink, episode);
                dialog.hide();
            }
        }

    }

    /**
     * index must be a valid position in items, or in the first episode's videos list for kind 2.
     */
    public StreamPlayerClickListener(VideoResolver.Listener owner, ArrayList items, int index, Object data, Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.data = data;
        this.dialog = dialog;
    }
}

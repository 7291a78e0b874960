/*
 * Routes a tap in a source dialog to playback, with the constructor fixing kind. The form taking
 * an EpisodeResolveCallback sets kind 0 and starts playback through that callback's holder. The
 * form taking a profile row ClickListener sets kind 1 and opens the first episode of a Media's
 * first source group with the adapter's settings. Both paths hide the dialog afterwards.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.ArrayList;

import app.episode.dialogs.ProfileAdapter;
import app.payment2.ViewUtils;
import sources.SourceGroup;
import episodes.Episode;
import episodes.EpisodeFile;
import quality.QualityItem;
import video.resolver.VideoResolver;

public final class SourceClickListener implements View.OnClickListener {
    public final int kind;
    public final VideoResolver.Listener listener;
    public final Object item;
    public final int index;
    public final ArrayList sources;
    public final Dialog dialog;

    /**
     * kind is fixed at 0 here, and this path is handled by the switch's default branch.
     */
    public SourceClickListener(int i, Dialog dialog, EpisodeResolveCallback cb, ArrayList codecList, Episode episode) {
        this.kind = 0;
        this.listener = cb;
        this.item = episode;
        this.index = i;
        this.sources = codecList;
        this.dialog = dialog;
    }

    public SourceClickListener(ProfileAdapter.ProfileViewHolder.ClickListener clickListener, ArrayList arrayList, int i, Media media, Dialog dialog) {
        this.kind = 1;
        this.listener = clickListener;
        this.sources = arrayList;
        this.index = i;
        this.item = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            // default covers kind 0 and any value other than 1.
            default:
                EpisodeResolveCallback cb = (EpisodeResolveCallback) this.listener;
                Episode ep = (Episode) this.item;
                int idx = this.index;
                ArrayList list = this.sources;
                Dialog dialog = this.dialog;
                cb.getClass();
                // The url is always entry 0 of sources, while index selects the EpisodeFile from
                // the episode's videos. An empty sources list throws before the dialog is hidden.
                String src = ((QualityItem) list.get(0)).url;
                EpisodeFile f = ep.getVideos().get(idx);
                // The holder receives the index, url, episode and file together.
                cb.holder.startPlayback(idx, src, ep, f);
                dialog.hide();
                return;
            case 1:
                ProfileAdapter.ProfileViewHolder.ClickListener cb2 = (ProfileAdapter.ProfileViewHolder.ClickListener) this.listener;
                ArrayList list2 = this.sources;
                int idx2 = this.index;
                Dialog dialog2 = this.dialog;
                Media media = (Media) this.item;
                ProfileAdapter.ProfileViewHolder bindings = cb2.holder;
                // Here index selects the QualityItem, unlike kind 0. The Media needs at least one
                // source group holding at least one episode.
                ViewUtils.openEpisodeLinkWithSettings(bindings.adapter.context, ((QualityItem) list2.get(idx2)).url, (Episode) ((SourceGroup) media.getSourceGroups().get(0)).getEpisodes().get(0), bindings.adapter.settings);
                dialog2.hide();
                return;
        }
    }
}

/*
 * Plays a quality or stream choice made in a dialog; each of the two constructors fixes kind and
 * the types it expects. The LatestEpisodes constructor (kind 0) plays the QualityItem at the
 * clicked position through ViewUtils.playEpisodeLink. The Media constructor (kind 1) plays the
 * first QualityItem's URL through ViewUtils.playMediaLink. Each path hides the dialog after
 * starting playback.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import links.MediaLink;
import app.payment2.ViewUtils;
import video.resolver.VideoResolver;
import quality.QualityItem;
import settings.AppSettings;

public final class DialogItemClickListener implements View.OnClickListener {
    /**
     * Set only by the constructors: 1 for the Media form and 0 for the LatestEpisodes form.
     * onClick casts listener and holder according to it.
     */
    public final int kind;
    /**
     * Stored as the VideoResolver.Listener supertype and cast back to MediaDetailsWrapper or
     * StreamClickListener, to reach the view holder and its adapter's context and settings.
     */
    public final VideoResolver.Listener listener;
    public final ArrayList items;
    /**
     * Holds the Media or the LatestEpisodes, matching kind.
     */
    public final Parcelable holder;
    public final int position;
    public final Dialog dialog;

    public DialogItemClickListener(int position, Dialog dialog, Media media, ArrayList items, MediaDetailsWrapper listener) {
        kind = 1;
        this.listener = listener;
        this.items = items;
        this.holder = media;
        this.position = position;
        this.dialog = dialog;
    }

    public DialogItemClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, StreamClickListener listener) {
        kind = 0;
        this.listener = listener;
        this.items = items;
        this.position = position;
        this.holder = episode;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        switch (kind){
            default:
                // Kind 1: the URL comes from items index 0. position indexes the Media's stream
                // list, so it must be below getStreams().size() or get throws.
                final ProfileAdapter.ProfileViewHolder mediaDetailsHolder = ((MediaDetailsWrapper) listener).holder;
                final Context appCompatActivity = mediaDetailsHolder.outer.context;
                String url = ((QualityItem) items.get(0)).url;
                AppSettings settings = mediaDetailsHolder.outer.appSettings;
                Media news = (Media) holder;
                MediaLink link = (MediaLink) news.getStreams().get(position);
                ViewUtils.playMediaLink(appCompatActivity, url, news);
                dialog.hide();
                break;
            case 0:
                // Kind 0: position indexes items directly, so it must be below items.size() and
                // that element must be a QualityItem.
                final LatestEpisodeAdapter.SearchViewHolder searchViewHolder = ((StreamClickListener) listener).holder;
                final Context parentContext = searchViewHolder.outer.context;
                String url1 = ((QualityItem) items.get(position)).url;
                AppSettings settings1 = searchViewHolder.outer.appSettings;
                LatestEpisodes episode = (LatestEpisodes) holder;
                ViewUtils.playEpisodeLink(parentContext, url1, episode);
                dialog.hide();
                break;
        }
    }
}

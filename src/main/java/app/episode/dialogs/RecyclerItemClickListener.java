/*
 * Plays the item picked in a stream dialog, then hides the dialog. For a Media, the stored
 * position selects a MediaLink from getStreams(), and ViewUtils.openMediaStream gets that link's
 * URL and the link object. For a LatestEpisodes, the holder's playEpisode gets the position, the
 * episode and the episode's own link.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import links.MediaLink;
import app.payment2.ViewUtils;

/**
 * kind 0 expects an EpisodeListAdapter.AdLoadHolder and LatestEpisodes. Any other value expects a
 * ProfileAdapter.ProfileViewHolder and Media. A mismatch throws ClassCastException on click.
 */
public final class RecyclerItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Parcelable item;
    /**
     * Indexes the Media's stream list in the default branch; in kind 0 it is passed unchanged to
     * playEpisode.
     */
    public final int position;
    public final Dialog dialog;

    public RecyclerItemClickListener(RecyclerView.ViewHolder viewHolder, Parcelable parcelable, int i, Dialog dialog, int kind) {
        this.kind = kind;

        this.holder = viewHolder;
        this.item = parcelable;
        this.position = i;
        this.dialog = dialog;
    }



    @Override
    public void onClick(View view) {
        switch (kind){
            default:
                final ProfileAdapter.ProfileViewHolder details = (ProfileAdapter.ProfileViewHolder) this.holder;
                final Context appActivity = details.outer.context;
                final Media news = (Media) this.item;
                final int i = this.position;
                // position must be below getStreams().size() or get throws
                // IndexOutOfBoundsException. The same element gives both the URL and the MediaLink
                // argument.
                String url = ((MediaLink) news.getStreams().get(i)).getLink();
                ViewUtils.openMediaStream(appActivity,url,news,(MediaLink) news.getStreams().get(i));
                dialog.hide();
                break;
            case 0:
                final EpisodeListAdapter.AdLoadHolder f = (EpisodeListAdapter.AdLoadHolder) this.holder;
                final LatestEpisodes g = (LatestEpisodes) this.item;
                String holder1 = g.getLink();
                final int j = this.position;
                f.playEpisode(j,g,holder1);
                dialog.hide();
        }
    }
}

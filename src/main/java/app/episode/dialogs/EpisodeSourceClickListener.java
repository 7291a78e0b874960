/*
 * Opens a latest episode with the URL of one chosen quality link, then hides the dialog that
 * offered the links. The holder comes from the parent StreamClickListener, and that holder's
 * adapter supplies the context.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.episode.dialogs.LatestEpisodeAdapter.SearchViewHolder;
import app.payment2.ViewUtils;
import settings.AppSettings;
import quality.QualityItem;

import java.util.ArrayList;

public final class EpisodeSourceClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final ArrayList links;
    public final Dialog dialog;
    /**
     * Position of the chosen entry in links; it must be within range or the tap throws.
     */
    public final int index;
    public final StreamClickListener parent;

    public EpisodeSourceClickListener(int index, Dialog dialog, LatestEpisodes episode,
                       ArrayList links, StreamClickListener parent) {
        this.parent = parent;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SearchViewHolder search = parent.holder;
        Context context = search.adapter.context;
        String label = ((QualityItem) links.get(index)).url;
        AppSettings settings = search.adapter.settings;
        // Unlike EpisodeDownloadClickListener, this passes the chosen quality URL instead of the
        // episode's own link.
        ViewUtils.openEpisodeWithLink(context, label, episode);
        dialog.hide();
    }
}

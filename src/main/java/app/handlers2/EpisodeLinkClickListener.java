/*
 * Downloads a LatestEpisodes entry from the first URL in a resolved link list through the
 * EpisodeDetailsActivity held by the callback, then hides the picker dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.payment2.ViewUtils;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import settings.AppSettings;
import java.util.ArrayList;
import quality.QualityItem;

public final class EpisodeLinkClickListener implements View.OnClickListener {
    public final EpisodeLinkCallback holder;
    public final ArrayList links;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeLinkClickListener(Dialog dialog, LatestEpisodes episode, EpisodeLinkCallback holder, ArrayList links) {
        this.holder = holder;
        this.links = links;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeLinkCallback callback = this.holder;
        callback.getClass();
        // Only the first link is used; an empty list throws IndexOutOfBoundsException before the
        // download starts or the dialog hides.
        String url = ((QualityItem) this.links.get(0)).url;
        EpisodeDetailsActivity activity = callback.activity;
        AppSettings settings = activity.settings;
        ViewUtils.downloadLatestEpisode(activity, url, this.episode);
        dialog.hide();
    }
}

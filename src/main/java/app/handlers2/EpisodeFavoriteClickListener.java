/*
 * Adds an episode to favorites from a stream dialog. On click it takes the url of the first entry
 * in the stream list and passes it, with the episode, to ViewUtils.addFavorite on the callback's
 * EpisodeDetailsActivity, then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import app.payment2.ViewUtils;
import quality.QualityItem;
import settings.AppSettings;

import java.util.ArrayList;

public final class EpisodeFavoriteClickListener implements View.OnClickListener {
    public final LatestEpisodes episode;
    public final EpisodeLinkCallback owner;
    public final ArrayList streams;
    public final Dialog dialog;

    public EpisodeFavoriteClickListener(Dialog dialog, LatestEpisodes latestEpisodes, EpisodeLinkCallback episodeLinkCallback, ArrayList arrayList) {
        this.owner = episodeLinkCallback;
        this.streams = arrayList;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Whatever qualities the list holds, the first stream is used. An empty list throws
        // IndexOutOfBoundsException before anything is saved.
        String url = ((QualityItem) this.streams.get(0)).url;
        EpisodeDetailsActivity activity = this.owner.activity;
        AppSettings appSettings = activity.appSettings;
        ViewUtils.addFavorite(activity, url, this.episode);
        // hide() keeps the dialog object rather than dismissing it, so it can be shown again.
        this.dialog.hide();
    }
}

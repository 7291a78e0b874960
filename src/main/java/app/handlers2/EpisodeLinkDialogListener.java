/*
 * Plays a LatestEpisodes entry from the first URL in a resolved link list through the callback's
 * EpisodeDetailsActivity, then hides the picker dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import java.util.ArrayList;
import quality.QualityItem;

public final class EpisodeLinkDialogListener implements View.OnClickListener {
    public final EpisodeLinkCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList links;
    public final Dialog dialog;

    public EpisodeLinkDialogListener(Dialog dialog, LatestEpisodes episode, EpisodeLinkCallback callback, ArrayList links) {
        this.callback = callback;
        this.episode = episode;
        this.links = links;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeLinkCallback callback = this.callback;
        callback.getClass();
        // Only the first link is played, and an empty list throws IndexOutOfBoundsException.
        String url = ((QualityItem) this.links.get(0)).url;
        int i = EpisodeDetailsActivity.ACTIVITY_CODE;
        callback.activity.playLatestEpisode(this.episode, url);
        dialog.hide();
    }
}

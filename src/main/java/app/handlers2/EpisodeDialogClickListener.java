/*
 * Click handler for a dialog on the episode details screen. It passes the LatestEpisodes item and
 * its link to ViewUtils.playLatestEpisode, with the activity as context, and then hides the
 * dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import app.payment2.ViewUtils;

/**
 * Hides the dialog after handing the latest episode's link to {@link ViewUtils}.
 */
public final class EpisodeDialogClickListener implements View.OnClickListener {

    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public final Dialog dialog;

    public EpisodeDialogClickListener(EpisodeDetailsActivity activity, LatestEpisodes episode, Dialog dialog) {
        this.activity = activity;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The link is read from the episode when the click happens, not when the listener is
        // built.
        ViewUtils.playLatestEpisode(activity, episode.getLink(), episode);
        dialog.hide();
    }
}

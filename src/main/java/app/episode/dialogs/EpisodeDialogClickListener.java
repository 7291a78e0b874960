/*
 * Plays a LatestEpisodes from its own link when a dialog view is clicked, using the AdLoadHolder's
 * adapter context, then hides the dialog.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.payment2.ViewUtils;

public final class EpisodeDialogClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.AdLoadHolder holder;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeDialogClickListener(EpisodeListAdapter.AdLoadHolder holder, LatestEpisodes episode, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        final EpisodeListAdapter.AdLoadHolder adLoadHolder = this.holder;
        final Context appCompatActivity = adLoadHolder.outer.context;
        LatestEpisodes latestEpisodes = this.episode;
        // The episode's getLink() is the URL, so no quality list is involved; the episode object
        // is passed along with it.
        ViewUtils.playEpisodeLink(appCompatActivity, latestEpisodes.getLink(), latestEpisodes);
        this.dialog.hide();
    }
}

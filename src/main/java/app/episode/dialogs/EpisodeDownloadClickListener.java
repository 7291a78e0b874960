/*
 * Opens a latest-episode entry through its own link when its view is tapped, using the context of
 * the adapter behind the given holder, and then hides the dialog that offered the option.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.episode.dialogs.EpisodeListAdapter.AdLoadHolder;
import app.payment2.ViewUtils;

public final class EpisodeDownloadClickListener implements View.OnClickListener {

    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final AdLoadHolder parent;

    public EpisodeDownloadClickListener(AdLoadHolder parent, LatestEpisodes episode, Dialog dialog) {
        this.parent = parent;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Context context = parent.adapter.context;
        ViewUtils.openEpisode(context, episode.getLink(), episode);
        // hide() only hides the dialog's window; the dialog itself is not dismissed.
        dialog.hide();
    }
}

/*
 * Opens an episode's link through ViewUtils.openLink, using the context of the row's adapter, then
 * hides the dialog that held the button.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.payment2.ViewUtils;

public final class EpisodeClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.AdLoadHolder parent;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * The first parameter, named dialog, is the row holder; the third one is the dialog to hide.
     */
    public EpisodeClickListener(EpisodeListAdapter.AdLoadHolder dialog, LatestEpisodes episode, Dialog dialog1) {
        this.parent = dialog;
        this.episode = episode;
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View v) {
        ViewUtils.openLink(parent.getAdapter().context, episode.getLink(), episode);
        dialog.hide();
    }
}

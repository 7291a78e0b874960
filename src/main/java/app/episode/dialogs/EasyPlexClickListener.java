package app.episode.dialogs;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * Built-in player choice of the latest-episodes player sheet (EpisodeAdapter.EpisodeViewHolder
 * .showStreamDialog): plays the link in the app's player, then hides the sheet.
 */
public final class EasyPlexClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final String link;
    public final int position;
    public final Dialog dialog;

    public EasyPlexClickListener(EpisodeAdapter.EpisodeViewHolder holder, LatestEpisodes episode, String link, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.link = link;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.playEpisode(position, episode, link);
        dialog.hide();
    }
}

package app.handlers2;

import android.app.Dialog;
import android.view.View;

import episodes.Episode;

/**
 * The play button of an episode row's mini-play dialog (EpisodeMenuItemListener): kind 0 closes
 * the dialog and plays the episode through the row's access gate.
 */
public final class EpisodeActionClickListener implements View.OnClickListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;
    public final int position;
    public final Dialog dialog;
    public final int kind;

    public EpisodeActionClickListener(DetailsPresenter2.DetailsViewHolder holder, Episode episode, int position,
            Dialog dialog, int kind) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        holder.handleEpisodeClick(episode, position);
    }
}

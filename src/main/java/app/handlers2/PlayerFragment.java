package app.handlers2;

import android.app.Dialog;
import android.view.View;

import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * The MX Player row of an episode row's player sheet (ServerSelectListener): opens the picked
 * server's link of the episode in MX Player, then hides the sheet.
 */
public final class PlayerFragment implements View.OnClickListener {
    public final int server;
    public final Dialog dialog;
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode episode;

    public PlayerFragment(int server, Dialog dialog, DetailsPresenter2.DetailsViewHolder holder, Episode episode) {
        this.server = server;
        this.dialog = dialog;
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startExternalPlayer(holder.presenter.context, episode.getVideos().get(server).getLink(), episode);
        dialog.hide();
    }
}

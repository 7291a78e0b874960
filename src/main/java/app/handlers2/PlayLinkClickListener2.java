/*
 * Click handler for a playback dialog. It takes the link of the first video in the episode's list,
 * passes it with the episode to ViewUtils.playEpisodeLink using the view holder's presenter
 * context, and then hides the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * Plays the episode's first link and hides the dialog.
 */
public final class PlayLinkClickListener2 implements View.OnClickListener {

    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Episode item;

    public final Dialog dialog;

    public PlayLinkClickListener2(DetailsPresenter2.DetailsViewHolder holder, Episode item, Dialog dialog) {
        this.holder = holder;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.presenter.context;
        ViewUtils.playEpisodeLink(
                context,
                item.getVideos().get(0).getLink(),
                item);
        dialog.hide();
    }
}

package actions;

import android.app.Dialog;
import android.view.View;

import animedetails.EpisodeAdapter;
import app.payment2.ViewUtils;
import episodes.Episode;

/**
 * "Web Video Caster" choice of the anime episode player chooser
 * (EpisodeAdapter.EpisodeViewHolder.showPlayerChooser): hands the resolved link of the episode to
 * Web Video Caster (its store page when it is not installed), then hides the chooser.
 */
public final class WebCastClickListener implements View.OnClickListener {
    public final EpisodeAdapter.EpisodeHolder holder;
    public final String url;
    public final Episode episode;
    public final Dialog dialog;

    public WebCastClickListener(EpisodeAdapter.EpisodeHolder holder, String url, Episode episode, Dialog dialog) {
        this.holder = holder;
        this.url = url;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ViewUtils.startWebCast(holder.adapter.context, url, episode, holder.adapter.configProvider);
        dialog.hide();
    }
}

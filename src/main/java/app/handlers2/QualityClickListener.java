/*
 * Plays an episode chosen in a quality dialog for two callers, with kind deciding how target and
 * extra are read. Kind 0 takes the first QualityItem of an ArrayList and opens it using the
 * presenter's settings. Any other kind streams a plain String url through the episode adapter's
 * context. Both paths hide the dialog afterwards.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import animedetails.EpisodeAdapter;
import app.payment2.ViewUtils;
import episodes.Episode;
import settings.AppSettings;
import quality.QualityItem;

import java.io.Serializable;
import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * Typed as Serializable so one field can carry either the ArrayList used by kind 0 or the
     * String url used by other kinds.
     */
    public final Serializable extra;
    public final Episode episode;
    public final Dialog dialog;

    public QualityClickListener(Object obj, Serializable serializable, Episode episode, Dialog dialog, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = serializable;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                EpisodeResolveCallback callback = (EpisodeResolveCallback) this.target;
                ArrayList arrayList = (ArrayList) this.extra;
                Episode episode = this.episode;
                Dialog dialog = this.dialog;
                DetailsPresenter2.DetailsViewHolder holder = callback.holder;
                Context context = holder.presenter.context;
                // Takes entry 0. An empty list throws IndexOutOfBoundsException here, before the
                // dialog is hidden.
                String str = ((QualityItem) arrayList.get(0)).url;
                AppSettings settings = holder.presenter.settings;
                ViewUtils.openEpisodeLinkWithSettings(context, str, episode, settings);
                dialog.hide();
                return;
            default:
                EpisodeAdapter.EpisodeViewHolder viewHolder = (EpisodeAdapter.EpisodeViewHolder) this.target;
                String url = (String) this.extra;
                Episode episode2 = this.episode;
                Dialog dialog2 = this.dialog;
                Context context2 = viewHolder.adapter.context;
                // No settings are passed on this path, only the context, url and episode.
                ViewUtils.streamEpisode(context2, url, episode2);
                dialog2.hide();
                return;
        }
    }
}

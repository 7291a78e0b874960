/*
 * Click handler for buttons on a player-choice sheet. Type 0 takes the first quality URL from a
 * stream row's list and starts a web cast with it. Any other type passes a URL string from an
 * episode row to ViewUtils.startMxPlayer. Both branches then hide the dialog, and source and data
 * must match the chosen type or the casts fail on click.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.payment2.ViewUtils;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import quality.QualityItem;
import settings.AppSettings;

import java.io.Serializable;
import java.util.ArrayList;

public final class DialogClickListener implements View.OnClickListener {
    public final int type;
    public final Object source;
    public final Serializable data;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public DialogClickListener(Object source, Serializable data, LatestEpisodes episode, Dialog dialog, int type) {
        this.type = type;
        this.source = source;
        this.data = data;
        this.episode = episode;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (type) {
            case 0: {
                StreamEpisodeAdapter.StreamViewHolder adapter = ((StreamClickListener) source).holder;
                Context context = adapter.getAdapter().context;
                // Only the first QualityItem is used, so the list must hold at least one.
                String str = ((QualityItem) (((ArrayList<?>) data).get(0)))
                        .url;
                AppSettings appSettings = adapter.getAdapter().appConfig;
                ViewUtils.startWebcast(context, str, episode);
                // hide() leaves the dialog object in place rather than dismissing it.
                dialog.hide();
                return;
            }
            default: {
                // In this branch source must be an EpisodeViewHolder and data a String.
                ViewUtils.startMxPlayer(((EpisodeAdapter.EpisodeViewHolder) source).getAdapter().context, (String) data, episode);
                dialog.hide();
                return;
            }
        }
    }
}

/*
 * Opens the quality option a user picked for a LatestEpisodes. The QualityItem at the stored
 * position supplies the URL. ViewUtils.openEpisodeLink receives that URL, the episode and the
 * search view holder's adapter context. The dialog is then hidden.
 */
package app.episode.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.payment2.ViewUtils;
import quality.QualityItem;
import settings.AppSettings;

public final class EpisodeChoiceClickListener implements View.OnClickListener {
    public final StreamClickListener holder;
    public final ArrayList items;
    public final int position;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    /**
     * position must index items, and items must hold QualityItem elements, or onClick throws.
     */
    public EpisodeChoiceClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, StreamClickListener holder) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.episode = episode;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View view) {
        // The StreamClickListener is used only to reach its SearchViewHolder, and through that the
        // adapter's context.
        final LatestEpisodeAdapter.SearchViewHolder targetHolder = this.holder.holder;
        Context appCompatActivity = targetHolder.outer.context;
        String url = ((QualityItem) this.items.get(this.position)).url;
        AppSettings settings = targetHolder.outer.appSettings;
        ViewUtils.openEpisodeLink(appCompatActivity, url, episode);
        dialog.hide();
    }

}

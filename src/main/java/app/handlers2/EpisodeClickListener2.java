/*
 * Handles a tap on one entry of a quality list for a latest episode. It reads the url of the
 * QualityItem at index in sources and streams it with ViewUtils.streamLatestEpisode inside the
 * callback's EpisodeDetailsActivity. The dialog is hidden only after that call returns.
 */
package app.handlers2;

import android.app.Dialog;
import android.view.View;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;

import app.payment2.ViewUtils;
import settings.AppSettings;
import quality.QualityItem;

import java.util.ArrayList;

public final class EpisodeClickListener2 implements View.OnClickListener {
    public final EpisodeLinkCallback callback;
    public final ArrayList sources;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;

    public EpisodeClickListener2(EpisodeLinkCallback callback, ArrayList arrayList, int i, LatestEpisodes latestEpisodes, Dialog dialog) {
        this.callback = callback;
        this.sources = arrayList;
        this.index = i;
        this.episode = latestEpisodes;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        EpisodeLinkCallback linkCallback = this.callback;
        ArrayList videoSources = this.sources;
        int idx = this.index;
        LatestEpisodes episode = this.episode;
        Dialog dialog = this.dialog;
        linkCallback.getClass();
        // sources must hold QualityItem objects, and index must lie within it, or this line throws
        // and the dialog stays open.
        String str2 = ((QualityItem) videoSources.get(idx)).url;
        EpisodeDetailsActivity episodeDetailsActivity = linkCallback.activity;
        AppSettings settings = episodeDetailsActivity.settings;
        ViewUtils.streamLatestEpisode(episodeDetailsActivity, str2, episode);
        dialog.hide();
    }
}

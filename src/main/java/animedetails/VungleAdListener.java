/*
 * Completes a gated episode action when a Vungle ad ends. The flag decides between streaming the
 * episode at its position and opening the download selection. A new ad is then loaded for the
 * placement id from settings. Only the three-argument onAdEnd acts; errors and the single-argument
 * onAdEnd do nothing.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import animedetails.EpisodeAdapter.EpisodeViewHolder;
import episodes.Episode;

public final class VungleAdListener implements com.vungle.warren.PlayAdCallback {
    public final EpisodeViewHolder holder;
    /**
     * True plays the stream; false opens the download selection.
     */
    public final boolean useCache;
    public final Episode episode;
    public final int index;

    public VungleAdListener(EpisodeViewHolder episodeViewHolder, boolean b, Episode episode, int i) {
        this.holder = episodeViewHolder;
        this.useCache = b;
        this.episode = episode;
        this.index = i;
    }

    @Override
    public void onAdLeftApplication(String str) {
    }

    @Override
    public void creativeId(String str) {
    }

    @Override
    public void onAdViewed(String str) {
    }

    @Override
    public void onAdClick(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdEnd(String str, boolean z, boolean z2) {
        boolean useCache = this.useCache;
        Episode episode = this.episode;
        EpisodeViewHolder holder = this.holder;
        if (useCache) {
            holder.playStream(episode, this.index);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.owner, episode);
        }
        // The load callback ignores both success and error, so the preload's result is never
        // checked.
        com.vungle.warren.LoadAdCallback vungleLoad = new VungleLoadCallback();
        Vungle.loadAd(holder.owner.configProvider.getSettings().getVunglePlacementId(), vungleLoad);
    }

    @Override
    public void onAdRewarded(String str) {
    }

    @Override
    public void onAdStart(String str) {
    }

    @Override
    public void onAdEnd(String str) {
    }
}

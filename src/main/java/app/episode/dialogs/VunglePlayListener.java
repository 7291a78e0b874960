/*
 * Only the ending of a Vungle ad does anything. The three-argument onAdEnd plays the latest
 * episode through the row. Every other callback is left empty, errors included.
 */
package app.episode.dialogs;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback of a latest-episode row (ui.actions.RewardedAdClickListener): the episode plays
 * when the ad ends.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public VunglePlayListener(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // Neither completed nor isCTAClicked is checked, so an ad closed early still plays the
        // episode.
        holder.playLatestEpisode(episode);
    }

    /**
     * The one-argument form does nothing; only the three-argument form starts playback.
     */
    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * An error plays nothing and shows no message.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}

package episodes;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play callback of an episode row (app.ads2.AdOptionClickListener): the episode plays when the
 * ad ends.
 */
public final class VunglePlayListener implements PlayAdCallback {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public VunglePlayListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
    }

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

    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}

package episodes;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.episode.dialogs.LatestEpisodeAdapter;

/**
 * The home tab's latest-episodes list as its rewarded-ad unlock flow names it
 * (app.ads2.AdOptionClickListener and the ad listeners of this package): the list itself, with
 * the AppLovin rewarded ad also under {@code maxRewardedAd}.
 */
public class EpisodesAdapter extends app.episode.dialogs.EpisodeAdsAdapter {

    /** The AppLovin rewarded ad of the unlock flow (the list's applovinRewardedAd). */
    public MaxRewardedAd maxRewardedAd;

    /**
     * One row of the list as the unlock flow sees it: the list ({@code this$0}) and the row that
     * plays the episode once the reward is granted.
     */
    public static class EpisodeViewHolder extends app.episode.dialogs.EpisodeAdsAdapter.AdLoadHolder {
        public final EpisodesAdapter this$0;
        public final LatestEpisodeAdapter.SearchViewHolder row;

        public EpisodeViewHolder(EpisodesAdapter adapter, LatestEpisodeAdapter.SearchViewHolder row) {
            super(adapter);
            this.this$0 = adapter;
            this.row = row;
        }

        /** A series episode of the list, unlocked by a reward: it plays. */
        public void playSerieEpisode(LatestEpisodes episode, int position) {
            row.playLatestEpisode(episode);
        }

        /** An anime episode of the list, unlocked by a reward: it plays. */
        public void playEpisode(LatestEpisodes episode) {
            row.playLatestEpisode(episode);
        }

        /** The AdMob ad was dismissed: it is dropped and the next one loads. */
        @Override
        public void resumeAfterAd() {
            this$0.admobRewardedAd = null;
            row.loadRewardedAd();
        }
    }
}

package episodes;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * AdMob reward of an episode row (app.ads2.AdOptionClickListener): the episode plays once the
 * reward is earned.
 */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public AdmobRewardListener(EpisodesAdapter.EpisodeViewHolder holder, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
    }
}

/*
 * Ties a rewarded ad to playback: the view holder and episode captured here wait until the ads SDK
 * reports an earned reward, and only then does that holder play the episode.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import app.episode.dialogs.LatestEpisodeAdapter;

/**
 * AdMob reward of a latest-episode row (ui.actions.RewardedAdClickListener): once the reward is
 * earned, the episode plays.
 */
public final class c_2 implements OnUserEarnedRewardListener {
    public final LatestEpisodeAdapter.SearchViewHolder holder;
    public final LatestEpisodes episode;

    public c_2(LatestEpisodeAdapter.SearchViewHolder holder, LatestEpisodes episode) {
        this.holder = holder;
        this.episode = episode;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The reward's type and amount are not checked; any earned reward plays the episode.
        holder.playLatestEpisode(episode);
    }
}

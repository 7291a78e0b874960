/*
 * Runs when the user earns a reward from a rewarded ad. If watchAfterReward is true, it plays the
 * episode stream at index through the view holder. Otherwise it starts download selection for the
 * episode on the holder's adapter. The RewardItem is not read.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {

    public final Episode media;
    public final EpisodeAdapter.EpisodeViewHolder holder;
    public final boolean watchAfterReward;
    public final int index;



    public RewardEarnedListener(EpisodeAdapter.EpisodeViewHolder holder, boolean watchAfterReward, Episode item, int index) {
        this.holder = holder;
        this.watchAfterReward = watchAfterReward;
        this.media = item;
        this.index = index;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        if (watchAfterReward) {
            holder.playStream(media, index);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.adapter, media);
        }
    }

}

/*
 * Runs when a rewarded ad reports the reward as earned and resumes the action the user asked for.
 * With download set to true, it calls downloadAfterReward with the episode and position; otherwise
 * it starts the episode through DetailsPresenter2.startEpisode on the holder's presenter. The
 * reward item is not read.
 */
package app.handlers2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import episodes.Episode;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final boolean download;
    public final Episode media;
    public final DetailsPresenter2.DetailsViewHolder owner;
    public final int position;

    public RewardEarnedListener(DetailsPresenter2.DetailsViewHolder detailsViewHolder, boolean z, Episode episode, int i) {
        this.owner = detailsViewHolder;
        this.download = z;
        this.media = episode;
        // position is used only on the download path; playback uses the episode alone.
        this.position = i;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.owner;
        boolean z = this.download;
        Episode episode = this.media;
        if (z) {
            detailsViewHolder.downloadAfterReward(episode, this.position);
        } else {
            DetailsPresenter2.startEpisode(detailsViewHolder.presenter, episode);
        }
    }
}

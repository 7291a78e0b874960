/*
 * Rewarded-video listener for one episode row whose only active event is the reward. On reward it
 * either plays the episode at the stored position or opens download selection, according to the
 * flag captured at construction. Availability, opening, show failures, clicks and closing are
 * ignored, so closing without a reward or a failed show starts nothing.
 */
package animedetails;


import animedetails.EpisodeAdapter;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import episodes.Episode;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {

    public final Episode item;
    public final EpisodeAdapter.EpisodeViewHolder holder;

    public final int position;
    public final boolean directShow;

    public RewardedAdListener(EpisodeAdapter.EpisodeViewHolder holder, boolean directShow, Episode item, int position) {
        this.holder = holder;
        this.directShow = directShow;
        this.item = item;
        this.position = position;
    }
    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdShowFailed(IronSourceError ironsourceError, AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {


        // Acting here rather than on close ties the follow-up action to the reward itself. True
        // plays the stream; false asks the adapter to start download selection for the item.
        if (directShow) {
            holder.playStream(item, position);
        } else {
            EpisodeAdapter.startDownloadSelection(holder.adapter, item);
        }
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }
}

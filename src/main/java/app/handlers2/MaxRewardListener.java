/*
 * Waits on an AppLovin MAX rewarded ad and resumes episode playback only when the rewarded video
 * completes. Every other callback is empty, so a failed load, a failed display or hiding the ad
 * before completion leaves playback unstarted. The four fields carry what the continuation needs:
 * the row, the branch flag, the episode and the request code.
 */
package app.handlers2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.Episode;

/**
 * AppLovin MAX rewarded listener for episode playback (RewardedAdClickListener3): playback continues
 * once the rewarded video completes.
 */
public final class MaxRewardListener implements MaxRewardedAdListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final boolean showAfterLoad;
    public final Episode item;
    public final int requestCode;

    public MaxRewardListener(DetailsPresenter2.DetailsViewHolder holder, boolean showAfterLoad, Episode item, int requestCode) {
        this.holder = holder;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure has no retry or fallback here, so the flow ends at this point.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // As in IronSourceRewardListener: with showAfterLoad the holder loads the episode with
        // requestCode, otherwise the presenter plays it.
        if (showAfterLoad) {
            holder.loadEpisode(item, requestCode);
        } else {
            // playEpisode is static and takes the presenter explicitly, reached through the row
            // holder.
            DetailsPresenter2.playEpisode(holder.presenter, item);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}

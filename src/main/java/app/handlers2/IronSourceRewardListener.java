/*
 * Carries what a rewarded-video gate needs to resume playback: the view holder, the episode, a
 * request code and a flag that picks the playback path. This listener acts only on the reward
 * callback, so a closed, failed or unavailable ad starts nothing here.
 */
package app.handlers2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.Episode;

/**
 * IronSource rewarded-video listener for episode playback. Only {@code onAdRewarded} acts
 * (continue playback, then load the next rewarded video); the other callbacks are no-ops.
 */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {

    public final DetailsPresenter2.DetailsViewHolder holder;
    /**
     * When true, playback goes through holder.loadEpisode with requestCode. When false,
     * requestCode is unused and DetailsPresenter2.playEpisode is called with the holder's
     * presenter.
     */
    public final boolean showAfterLoad;
    public final Episode item;
    public final int requestCode;

    public IronSourceRewardListener(DetailsPresenter2.DetailsViewHolder holder,
                                    boolean showAfterLoad, Episode item, int requestCode) {
        this.holder = holder;
        this.showAfterLoad = showAfterLoad;
        this.item = item;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) { }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) { }

    @Override
    public final void onAdClosed(AdInfo adInfo) { }

    @Override
    public final void onAdOpened(AdInfo adInfo) { }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (showAfterLoad) {
            holder.loadEpisode(item, requestCode);
        } else {
            DetailsPresenter2.playEpisode(holder.presenter, item);
        }
        // The next rewarded video is requested after playback has been started, once per reward.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) { }

    @Override
    public final void onAdUnavailable() { }
}

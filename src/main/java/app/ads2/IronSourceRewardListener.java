/*
 * Waits for a LevelPlay rewarded video to grant its reward, then loads the stream for the stored
 * history item through the holder and requests the next rewarded video. Every other ad event is
 * ignored.
 */
package app.ads2;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.local.entity.History;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public IronSourceRewardListener(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The stream loads only in the reward callback, so an ad that closes or fails to show
        // without granting a reward starts nothing through this listener.
        owner.loadStream(history);
        // A new rewarded video is requested after every reward, ready for the next history item.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {}

    @Override
    public final void onAdAvailable(AdInfo adInfo) {}

    @Override
    public final void onAdOpened(AdInfo adInfo) {}

    @Override
    public final void onAdClosed(AdInfo adInfo) {}

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {}

    @Override
    public final void onAdUnavailable() {}
}

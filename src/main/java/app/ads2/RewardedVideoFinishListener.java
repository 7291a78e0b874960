/*
 * Starts playback of a history entry once a rewarded video reports it has finished, by calling
 * playHistory on the holder with the stored History. Every other callback is empty, so a video
 * closed early, a load failure or a show failure starts no playback.
 */
package app.ads2;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.local.entity.History;

public final class RewardedVideoFinishListener implements RewardedVideoCallbacks {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public RewardedVideoFinishListener(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double reward, String currency) {
        // The reward amount and currency are ignored; finishing is the only condition.
        this.owner.playHistory(this.history);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}

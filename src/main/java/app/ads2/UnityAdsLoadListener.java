/*
 * Plays a history entry after an ad from UnityAds: once the ad loads, it is shown in the
 * presenter's activity with the placement id from settings. playHistory is called with the stored
 * History when the ad completes, when it fails to show and when it fails to load, so each of these
 * outcomes ends in playback.
 */
package app.ads2;

import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    public final HistoryPresenter.HistoryHolder owner;
    public final History history;

    public UnityAdsLoadListener(HistoryPresenter.HistoryHolder owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        HistoryPresenter presenter = this.owner.presenter;
        // presenter.context must be a BaseActivity for this cast, and show uses the placement from
        // settings, not the placementId given to this callback.
        UnityAds.show(((BaseActivity) presenter.context), presenter.settings.prefs().getUnityPlacementId(), new IUnityAdsShowListener() {
            @Override
            public final void onUnityAdsShowClick(String placementId) {
            }

            @Override
            public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                UnityAdsLoadListener loadListener = UnityAdsLoadListener.this;
                HistoryPresenter.HistoryHolder holder = loadListener.owner;
                History history = loadListener.history;
                holder.playHistory(history);
            }

            @Override
            public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                UnityAdsLoadListener.this.owner.playHistory(UnityAdsLoadListener.this.history);
            }

            @Override
            public final void onUnityAdsShowStart(String placementId) {
            }
        });
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
        this.owner.playHistory(this.history);
    }
}

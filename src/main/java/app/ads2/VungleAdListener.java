/*
 * Play callback that links a Vungle ad to a pending History playback on a HistoryHolder. Only the
 * three-argument onAdEnd acts: it starts the playback and asks for the next ad. Every other event
 * is ignored, including errors and the one-argument onAdEnd.
 */
package app.ads2;

import com.quavera.latinotv.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads2.HistoryPresenter.HistoryHolder;

public final class VungleAdListener implements com.vungle.warren.PlayAdCallback {
    public final History history;
    public final HistoryHolder owner;

    public VungleAdListener(HistoryHolder historyHolder, History history) {
        this.owner = historyHolder;
        this.history = history;
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void creativeId(String str) {
    }

    @Override
    public final void onAdStart(String str) {
    }

    @Override
    public final void onAdClick(String str) {
    }

    @Override
    public final void onAdRewarded(String str) {
    }

    @Override
    public final void onAdLeftApplication(String str) {
    }

    @Override
    public final void onAdEnd(String str, boolean completed, boolean clicked) {
        // Playback starts whatever the completed and clicked flags say.
        this.owner.playAfterAd(this.history);
        // A new ad is loaded for the placement id in the current settings right after each end,
        // and LoadCallback ignores the outcome.
        Vungle.loadAd(this.owner.presenter.settings.getSettings().getVunglePlacementId(), new LoadCallback());
    }

    @Override
    public final void onAdViewed(String str) {
    }

    @Override
    public final void onAdEnd(String str) {
    }

    public static final class LoadCallback implements com.vungle.warren.LoadAdCallback {
        @Override
        public final void onError(String str, VungleException vungleException) {
        }

        @Override
        public final void onAdLoad(String str) {
        }
    }
}

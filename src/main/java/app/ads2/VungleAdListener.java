package app.ads2;

import com.quavera.latinotv.data.local.entity.History;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import app.ads2.HistoryPresenter.HistoryHolder;

/**
 * Ad event listener that holds the History to play. Only g acts; every other callback is empty.
 */
public final class VungleAdListener implements com.vungle.warren.h0_2 {
    public final History history;
    public final HistoryHolder owner;

    public VungleAdListener(HistoryHolder historyHolder, History history) {
        this.owner = historyHolder;
        this.history = history;
    }

    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void b(String str) {
    }

    @Override
    public final void c(String str) {
    }

    @Override
    public final void d(String str) {
    }

    @Override
    public final void e(String str) {
    }

    @Override
    public final void f(String str) {
    }

    @Override
    public final void g(String str, boolean completed, boolean clicked) {
        // Playback of the stored History starts first, then another ad is requested for the same
        // placement. The completed and clicked flags do not change this.
        this.owner.playAfterAd(this.history);
        Vungle.loadAd(this.owner.presenter.settings.getSettings().getVunglePlacementId(), new LoadCallback());
    }

    @Override
    public final void h(String str) {
    }

    @Override
    public final void i(String str) {
    }

    public static final class LoadCallback implements com.vungle.warren.b0_2 {
        @Override
        public final void a(VungleException vungleException, String str) {
        }

        @Override
        public final void c(String str) {
        }
    }
}

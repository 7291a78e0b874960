package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.b0_2;
import com.vungle.warren.h0_2;
import com.vungle.warren.error.VungleException;

/**
 * Only g acts. Every other callback, including the error one, is empty.
 */
public final class VungleAdListener2 implements h0_2 {
    public final MaxAdFragment.MaxAdHolder holder;
    public final Media media;

    public VungleAdListener2(MaxAdFragment.MaxAdHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String placementId) {
    }

    @Override
    public final void b(String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void d(String placementId) {
    }

    @Override
    public final void e(String placementId) {
    }

    @Override
    public final void f(String placementId) {
    }

    /**
     * Resumes the media whatever the completed and clicked flags are. It then reloads the same
     * placement for the next showing, and ignores that load's results.
     */
    @Override
    public final void g(String placementId, boolean completed, boolean clicked) {
        final MaxAdFragment fragment = holder.fragment;
        final Media media = this.media;
        MaxAdFragment.onAdDismissed(fragment, media);
        Vungle.loadAd(fragment.appConfig.getConfig().getVunglePlacement(), new b0_2() {
            @Override
            public final void a(VungleException e, String s) {
            }

            @Override
            public final void c(String placementId) {
            }
        });
    }

    @Override
    public final void h(String placementId) {
    }

    @Override
    public final void i(String placementId) {
    }
}

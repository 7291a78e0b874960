package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Plays the embed media from g, then requests another ad for the configured placement. The other
 * callbacks, including the exception one, are empty.
 */
public final class VungleRewardListener implements com.vungle.warren.h0_2 {
    public final EmbedMoviesAdapter.EmbedViewHolder owner;
    public final Media media;

    public VungleRewardListener(EmbedMoviesAdapter.EmbedViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void g(String placementId, boolean isHbp, boolean isAd) {
        EmbedMoviesAdapter.playMedia(owner.adapter,media);
        // VungleLoadCallback has empty methods, so a failed reload is not reported.
        Vungle.loadAd(owner.adapter.sessionManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());

    }

    @Override
    public void d(String placementReferenceId) {
    }
    @Override
    public void c(String placementReferenceId) {
    }
    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }
    @Override
    public void i(String placementReferenceId) {
    }
    @Override
    public void f(String placementReferenceId) {
    }
    @Override
    public void b(String placementReferenceId) {
    }
    @Override
    public void h(String placementReferenceId) {
    }
    @Override
    public void e(String placementReferenceId) {
    }

}

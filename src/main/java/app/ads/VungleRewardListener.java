/*
 * Embed-movie Vungle flow. When an ad ends, the stored media plays through
 * EmbedMoviesAdapter.playMedia, and the next ad is loaded for the placement from session settings.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleRewardListener implements com.vungle.warren.PlayAdCallback {
    public final EmbedMoviesAdapter.EmbedViewHolder owner;
    public final Media media;

    public VungleRewardListener(EmbedMoviesAdapter.EmbedViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdEnd(String placementId, boolean isHbp, boolean isAd) {
        EmbedMoviesAdapter.playMedia(owner.adapter,media);
        // The reload uses VungleLoadCallback, which ignores its result, so a failed preload is
        // silent.
        Vungle.loadAd(owner.adapter.sessionManager.getSettings().getVunglePlacementId(), new VungleLoadCallback());

    }

    @Override
    public void onAdClick(String placementReferenceId) {
    }
    @Override
    public void onAdStart(String placementReferenceId) {
    }
    /**
     * Errors start no playback; only the three-argument onAdEnd does.
     */
    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
    @Override
    public void onAdEnd(String placementReferenceId) {
    }
    @Override
    public void onAdLeftApplication(String placementReferenceId) {
    }
    @Override
    public void creativeId(String placementReferenceId) {
    }
    @Override
    public void onAdViewed(String placementReferenceId) {
    }
    @Override
    public void onAdRewarded(String placementReferenceId) {
    }

}

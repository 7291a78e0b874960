/*
 * Vungle play callback that acts only when an ad ends. The three-argument onAdEnd passes the
 * captured media to MaxAdFragment.onAdDismissed, then requests a new ad for the placement taken
 * from the fragment's app config so another ad can be played later. The reload callback ignores
 * both of its outcomes, and every other play event, including errors and the single-argument
 * onAdEnd, does nothing.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.Vungle;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public final class VungleAdListener2 implements PlayAdCallback {
    public final MaxAdFragment.MaxAdHolder holder;
    public final Media media;

    public VungleAdListener2(MaxAdFragment.MaxAdHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public final void onError(String placementId, VungleException vungleException) {
    }

    @Override
    public final void creativeId(String placementId) {
    }

    @Override
    public final void onAdStart(String placementId) {
    }

    @Override
    public final void onAdClick(String placementId) {
    }

    @Override
    public final void onAdRewarded(String placementId) {
    }

    @Override
    public final void onAdLeftApplication(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId, boolean completed, boolean clicked) {
        final MaxAdFragment fragment = holder.fragment;
        final Media media = this.media;
        // Dismissal runs whether or not the ad was completed or clicked, because the completed and
        // clicked flags are never read.
        MaxAdFragment.onAdDismissed(fragment, media);
        Vungle.loadAd(fragment.appConfig.getConfig().getVunglePlacement(), new LoadAdCallback() {
            @Override
            public final void onError(String s, VungleException e) {
            }

            @Override
            public final void onAdLoad(String placementId) {
            }
        });
    }

    @Override
    public final void onAdViewed(String placementId) {
    }

    @Override
    public final void onAdEnd(String placementId) {
    }
}

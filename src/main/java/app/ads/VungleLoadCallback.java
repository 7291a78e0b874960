package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Ignores every Vungle load result. VungleRewardListener passes it when it reloads the next ad.
 */
public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String placementReferenceId) {
    }
    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}

package app.ads;

import com.vungle.warren.error.VungleException;

/** Vungle load listener that ignores its callbacks. */
public final class NoOpVungleListener implements com.vungle.warren.LoadAdCallback {
    /**
     * Load errors and successes are both ignored.
     */
    @Override public void onError(String placementId, VungleException vungleException) {}
    @Override public void onAdLoad(String placementId) {}
}

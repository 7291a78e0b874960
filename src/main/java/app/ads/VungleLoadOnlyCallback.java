package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that does nothing on success or error; loads made with it report nothing.
 */
public final class VungleLoadOnlyCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String placementReferenceId) {
    }
    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}

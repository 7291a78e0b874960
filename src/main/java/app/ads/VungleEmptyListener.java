package app.ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Both LoadAdCallback callbacks are left empty, so errors and events are dropped.
 */
public final class VungleEmptyListener implements LoadAdCallback {
    @Override
    public final void onError(String placementId, VungleException exception) {
    }

    @Override
    public final void onAdLoad(String placementId) {
    }
}

/*
 * Vungle load callback that ignores both a finished load and a load error.
 */
package app.player.ui;

import com.vungle.warren.error.VungleException;

public final class VungleEmptyCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onAdLoad(String placementId) {
    }

    @Override
    public final void onError(String placementId, VungleException exception) {
    }
}

/*
 * Vungle load callback with empty bodies, so neither a successful load nor an error reaches the
 * app.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String placementReferenceId) {
    }
    @Override
    public void onError(String placementReferenceId, VungleException exception) {
    }
}

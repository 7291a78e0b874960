/*
 * Vungle load callback with empty bodies, so neither a loaded ad nor a load error triggers any
 * action.
 */
package app.handlers2;

import com.vungle.warren.error.VungleException;

public final class NoOpVungleCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}

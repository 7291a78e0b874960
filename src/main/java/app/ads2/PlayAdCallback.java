/*
 * Vungle load callback that ignores both a finished load and a load error.
 */
package app.ads2;

import com.vungle.warren.error.VungleException;

public final class PlayAdCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}

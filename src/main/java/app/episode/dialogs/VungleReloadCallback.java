/*
 * Receives the outcome of an ad reload and ignores both success and error.
 */
package app.episode.dialogs;

import com.vungle.warren.error.VungleException;

public final class VungleReloadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public final void onError(String str, VungleException vungleException) {
    }

    @Override
    public final void onAdLoad(String str) {
    }
}

package app.episode.dialogs;

import com.vungle.warren.error.VungleException;

/**
 * Load callback with empty methods, used when a rewarded placement is reloaded.
 */
public final class VungleReloadCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}

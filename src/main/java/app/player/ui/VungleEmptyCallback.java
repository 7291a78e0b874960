package app.player.ui;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback that ignores both notifications.
 */
public final class VungleEmptyCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void c(String placementId) {
    }

    @Override
    public final void a(VungleException exception, String placementId) {
    }
}

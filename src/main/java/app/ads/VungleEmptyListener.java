package app.ads;

import com.vungle.warren.b0_2;
import com.vungle.warren.error.VungleException;

/**
 * Both b0_2 callbacks are left empty, so errors and events are dropped.
 */
public final class VungleEmptyListener implements b0_2 {
    @Override
    public final void a(VungleException exception, String placementId) {
    }

    @Override
    public final void c(String placementId) {
    }
}

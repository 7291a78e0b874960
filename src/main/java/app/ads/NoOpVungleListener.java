package app.ads;

import com.vungle.warren.error.VungleException;

/** Vungle load listener that ignores its callbacks. */
public final class NoOpVungleListener implements com.vungle.warren.b0_2 {
    /**
     * Load errors and successes are both ignored.
     */
    @Override public void a(VungleException vungleException, String placementId) {}
    @Override public void c(String placementId) {}
}

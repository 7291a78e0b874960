package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so any result delivered here is dropped.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String placementReferenceId) {
    }
    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }
}

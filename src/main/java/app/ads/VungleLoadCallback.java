package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both methods are empty, so load results passed here are dropped.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String placementReferenceId) {
    }
    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }
}

package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both methods are empty, so load success and failure are not acted on.
 */
public final class VungleLoadOnlyCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String placementReferenceId) {
    }
    @Override
    public void a(VungleException exception, String placementReferenceId) {
    }
}

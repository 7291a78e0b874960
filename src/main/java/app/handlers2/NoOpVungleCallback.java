package app.handlers2;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback whose two methods both do nothing.
 */
public final class NoOpVungleCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}

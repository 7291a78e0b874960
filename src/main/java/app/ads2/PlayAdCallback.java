package app.ads2;

import com.vungle.warren.error.VungleException;

/**
 * Both callbacks are empty, so the load result is ignored.
 */
public final class PlayAdCallback implements com.vungle.warren.b0_2 {
    @Override
    public final void a(VungleException vungleException, String str) {
    }

    @Override
    public final void c(String str) {
    }
}

package app.handlers2;

import com.vungle.warren.error.VungleException;

/**
 * No-op listener passed to {@code Vungle.loadAd(...)} when the next ad is preloaded.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {

    /**
     * Both callbacks are empty, so load results and load errors are discarded.
     */
    @Override
    public final void a(VungleException e, String s) { }

    @Override
    public final void c(String s) { }
}

package app.handlers2;

import com.vungle.warren.error.VungleException;

/**
 * No-op listener passed to {@code Vungle.loadAd(...)} when the next ad is preloaded.
 */
public final class VungleLoadListener implements com.vungle.warren.LoadAdCallback {

    /**
     * Both callbacks are empty, so load results and load errors are discarded.
     */
    @Override
    public final void onError(String s, VungleException e) { }

    @Override
    public final void onAdLoad(String s) { }
}

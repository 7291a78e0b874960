/*
 * Vungle load callback whose index decides which private handler receives each event. Index 0
 * routes errors to onVideoError and loads to onVideoEnded, while any other index routes them to
 * onAdError and onVideoStarted. All four handlers have empty bodies, so no index changes what
 * happens.
 */
package app.handlers2;

import com.vungle.warren.error.VungleException;

public final class IndexedVungleCallback implements com.vungle.warren.LoadAdCallback {
    /**
     * Only 0 is told apart; every other value takes the default branches.
     */
    public final int index;

    public IndexedVungleCallback(int i) {
        this.index = i;
    }

    private final void onVideoStarted(String str) {
    }

    private final void onVideoEnded(String str) {
    }

    private final void onVideoError(VungleException vungleException, String str) {
    }

    private final void onAdError(VungleException vungleException, String str) {
    }

    @Override
    public final void onError(String str, VungleException vungleException) {
        switch (this.index) {
            case 0:
                onVideoError(vungleException, str);
                break;
            default:
                onAdError(vungleException, str);
                break;
        }
    }

    @Override
    public final void onAdLoad(String str) {
        switch (this.index) {
            case 0:
                onVideoEnded(str);
                break;
            default:
                onVideoStarted(str);
                break;
        }
    }
}

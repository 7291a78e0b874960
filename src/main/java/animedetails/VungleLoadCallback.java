/*
 * Load callback for Vungle.loadAd that ignores both a successful load and a load error.
 */
package animedetails;

import com.vungle.warren.error.VungleException;

public final class VungleLoadCallback implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {
    }
}

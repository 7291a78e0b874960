/*
 * Vungle load callback whose success and error methods are both empty, so a load result starts
 * nothing.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleAdListener implements com.vungle.warren.LoadAdCallback {

    @Override
    public void onAdLoad(String str) {
    }

    @Override
    public void onError(String str, VungleException vungleException) {

    }
}

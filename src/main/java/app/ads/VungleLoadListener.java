/*
 * Vungle load callback whose success and error methods are both empty, so load results are
 * ignored.
 */
package app.ads;

import com.vungle.warren.error.VungleException;

public final class VungleLoadListener implements com.vungle.warren.LoadAdCallback {
    @Override
    public void onAdLoad(String s) {

    }

    @Override
    public void onError(String s, VungleException e) {

    }
}

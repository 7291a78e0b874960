/*
 * Ad-load callback whose load and error handlers both do nothing, so results and errors are
 * dropped.
 */
package animedetails;

import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {


    @Override
    public final void onAdLoad(String str) {

    }

    @Override
    public final void onError(String str, VungleException vungleException) {

    }
}

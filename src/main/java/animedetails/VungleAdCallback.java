package animedetails;

import com.vungle.warren.error.VungleException;

/**
 * Vungle callback; both methods do nothing, so results are ignored.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {


    @Override
    public final void c(String str) {

    }

    @Override
    public final void a(VungleException vungleException, String str) {

    }
}

package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both load callbacks are empty, so a loaded or failed ad changes nothing here.
 */
public final class VungleLoadListener implements com.vungle.warren.b0_2 {
    @Override
    public void c(String s) {

    }

    @Override
    public void a(VungleException e, String s) {

    }
}

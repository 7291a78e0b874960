package app.ads;

import com.vungle.warren.error.VungleException;

/**
 * Both overrides are empty, so this listener ignores every result it gets.
 */
public final class VungleAdListener implements com.vungle.warren.b0_2 {

    @Override
    public void c(String str) {
    }

    @Override
    public void a(VungleException vungleException, String str) {

    }
}

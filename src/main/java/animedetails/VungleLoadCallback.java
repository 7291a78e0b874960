package animedetails;

import com.vungle.warren.error.VungleException;

/**
 * Load callback with empty handlers; load success and errors are both ignored.
 */
public final class VungleLoadCallback implements com.vungle.warren.b0_2 {
    @Override
    public void c(String str) {
    }

    @Override
    public void a(VungleException vungleException, String str) {
    }
}

package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener that plays the held media from callback {@code g}.
 */
public final class VungleMediaListener implements com.vungle.warren.h0_2 {
    public final PlayerFragment.InterstitialHolder owner;
    public final Media media;

    public VungleMediaListener(PlayerFragment.InterstitialHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override public void a(VungleException vungleException, String s) {}
    @Override public void b(String s) {}
    @Override public void c(String s) {}
    @Override public void d(String s) {}
    @Override public void e(String s) {}
    @Override public void f(String s) {}

    /**
     * Only callback g starts playback. The others, including error callback a, are ignored, so
     * this listener never plays after a failure.
     */
    @Override public void g(String s, boolean b, boolean b1) {
        PlayerFragment.InterstitialHolder.playAfterAd(owner, media);
    }

    @Override public void h(String s) {}
    @Override public void i(String s) {}
}

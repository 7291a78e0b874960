/*
 * Vungle play listener for a movie row. Only the three-argument onAdEnd acts: it calls
 * MoviesAdapter.MovieViewHolder.playAfterAd with the stored holder and media. Errors and every
 * other event, including the one-argument onAdEnd, are left empty.
 */
package app.ads;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener that plays the held media from callback {@code g}.
 */
public final class VungleMediaListener implements com.vungle.warren.PlayAdCallback {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;

    public VungleMediaListener(MoviesAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    /**
     * An error during play does not start the media; only onAdEnd(String, boolean, boolean) does.
     */
    @Override public void onError(String s, VungleException vungleException) {}
    @Override public void creativeId(String s) {}
    @Override public void onAdStart(String s) {}
    @Override public void onAdClick(String s) {}
    @Override public void onAdRewarded(String s) {}
    @Override public void onAdLeftApplication(String s) {}

    @Override public void onAdEnd(String s, boolean b, boolean b1) {
        MoviesAdapter.MovieViewHolder.playAfterAd(owner, media);
    }

    @Override public void onAdViewed(String s) {}
    @Override public void onAdEnd(String s) {}
}

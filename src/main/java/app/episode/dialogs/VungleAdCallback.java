package app.episode.dialogs;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

/**
 * Plays the rewarded Vungle placement once it loads, then starts the media chosen by requestType.
 */
public final class VungleAdCallback implements com.vungle.warren.b0_2 {
    public final Media media;
    public final ProfileAdapter.ProfileViewHolder owner;
    public final String requestType;

    public VungleAdCallback(Media media, String requestType, ProfileAdapter.ProfileViewHolder owner) {
        this.owner = owner;
        this.requestType = requestType;
        this.media = media;
    }

    @Override
    public final void a(VungleException vungleException, String placement) {

    }

    @Override
    public final void c(String placement) {
        // The placement id is read again from settings rather than taken from the placement
        // argument.
        Vungle.playAd(owner.outer.appConfig.getSettings().getVungleRewardPlacementId(), new AdConfig(), new com.vungle.warren.h0_2() {
            @Override
            public void a(VungleException vungleException, String placement) {

            }

            @Override
            public void b(String s) {

            }

            @Override
            public void c(String s) {

            }

            @Override
            public void d(String s) {

            }

            @Override
            public void e(String s) {

            }

            @Override
            public void f(String s) {

            }

            @Override
            public void g(String s, boolean b, boolean b1) {
                // requestType must be streaming, movie, serie or anime; any other value throws
                // IllegalStateException inside the ad callback, and null throws
                // NullPointerException.
                switch(requestType) {
                    case "streaming":
                        owner.playStreaming(media);
                        break;
                    case "movie":
                        owner.playMovie(media);
                        break;
                    case "serie":
                        owner.playSerie(media);
                        break;
                    case "anime":
                        owner.playAnime(media);
                        break;
                    default:
                        throw new IllegalStateException("Unexpected value: " + requestType);
                }
            }

            @Override
            public void h(String s) {
            }

            @Override
            public void i(String s) {
                // Loads the placement again so a later request can play it; the reload callback
                // ignores the outcome.
                Vungle.loadAd(owner.outer.appConfig.getSettings().getVungleRewardPlacementId(), new VungleReloadCallback());
            }
        });
    }
}

/*
 * Plays a rewarded Vungle ad once it has loaded, then starts the requested kind of playback for a
 * media item. onAdLoad calls Vungle.playAd with the reward placement id read from the profile
 * adapter's settings. When the ad ends with the three-argument callback, the request type string
 * picks which holder method plays the media. The one-argument end callback starts loading the next
 * ad with a VungleReloadCallback. Load errors do nothing, so no playback starts if the ad fails to
 * load.
 */
package app.episode.dialogs;

import com.quavera.latinotv.data.local.entity.Media;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

public final class VungleAdCallback implements com.vungle.warren.LoadAdCallback {
    public final Media media;
    public final ProfileAdapter.ProfileViewHolder owner;
    public final String requestType;

    public VungleAdCallback(Media media, String requestType, ProfileAdapter.ProfileViewHolder owner) {
        this.owner = owner;
        this.requestType = requestType;
        this.media = media;
    }

    /** The other featured carousel's form (RewardedAdClickListener): its page is wrapped. */
    public VungleAdCallback(Media media, String requestType, FeaturedAdapter.MediaDetailsHolder page) {
        this(media, requestType, ProfileAdapter.ProfileViewHolder.of(page));
    }

    @Override
    public final void onError(String placement, VungleException vungleException) {

    }

    @Override
    public final void onAdLoad(String placement) {
        // The placement passed into onAdLoad is not used; the id is read from the settings again.
        Vungle.playAd(owner.outer.appConfig.getSettings().getVungleRewardPlacementId(), new AdConfig(), new com.vungle.warren.PlayAdCallback() {
            @Override
            public void onError(String placement, VungleException vungleException) {

            }

            @Override
            public void creativeId(String s) {

            }

            @Override
            public void onAdStart(String s) {

            }

            @Override
            public void onAdClick(String s) {

            }

            @Override
            public void onAdRewarded(String s) {

            }

            @Override
            public void onAdLeftApplication(String s) {

            }

            @Override
            public void onAdEnd(String s, boolean b, boolean b1) {
                // Only the four exact lowercase strings are accepted. Any other value, such as
                // "series", throws IllegalStateException inside the ad callback, and a null
                // requestType throws NullPointerException at the switch.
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
            public void onAdViewed(String s) {
            }

            @Override
            public void onAdEnd(String s) {
                // Loads the same placement again after the ad ends; VungleReloadCallback ignores
                // the outcome.
                Vungle.loadAd(owner.outer.appConfig.getSettings().getVungleRewardPlacementId(), new VungleReloadCallback());
            }
        });
    }
}

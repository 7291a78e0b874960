/*
 * Plays a featured-row media once its Appodeal rewarded video finishes, choosing the holder's
 * player method from the type string given at construction. Only onRewardedVideoFinished acts. The
 * other callbacks are empty, so unlike ApplovinRewardedCallback this class never requests the next
 * ad.
 */
package app.episode.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * Appodeal rewarded callbacks of the featured row (RewardedAdClickListener): once the video has
 * finished, the media plays according to type.
 */
public final class AppodealRewardedCallback implements RewardedVideoCallbacks {
    public final Media media;
    public final String type;
    public final FeaturedAdapter.MediaDetailsHolder parent;

    public AppodealRewardedCallback(Media media, String type, FeaturedAdapter.MediaDetailsHolder parent) {
        this.media = media;
        this.type = type;
        this.parent = parent;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    /**
     * A failed show leaves the media unplayed.
     */
    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String currency) {
        // A switch on a String matches with equals, so the type must be non-null and match
        // exactly, including case. A null type throws NullPointerException, and "Movie" reaches
        // default and throws.
        switch (type) {
            case "serie":
                parent.playSerie(media);
                break;
            case "streaming":
                parent.playStreaming(media);
                break;
            case "movie":
                parent.playMovie(media);
                break;
            case "anime":
                parent.playAnime(media);
                break;
            // As in UnityAdLoadListener, only these four types are accepted; any other throws.
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}

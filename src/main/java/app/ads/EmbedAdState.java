package app.ads;

import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * The AdMob load callback of the player's movie list (AdmobHostLoadCallback is the one in use) as
 * its dismiss callback (RewardDismissCallback) reads it: the list and the movie it plays once the
 * ad is dismissed.
 */
public abstract class EmbedAdState extends InterstitialAdLoadCallback {
    public final EmbedMoviesAdapter owner;
    public final Media media;

    protected EmbedAdState(EmbedMoviesAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }
}

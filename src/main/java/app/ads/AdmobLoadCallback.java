/*
 * Load callback for a movie-list AdMob interstitial. A loaded ad is shown at once on the player
 * activity and given an AdContentCallback built around this object, which reads this object's
 * holder and media when the ad is dismissed.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;

public final class AdmobLoadCallback extends InterstitialAdLoadCallback {
    public final MoviesAdapter.MovieViewHolder parent;

    public final Media media;

    public AdmobLoadCallback(MoviesAdapter.MovieViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {

        MoviesAdapter fragment = parent.fragment;
        fragment.getClass();
        // The adapter context must be the EasyPlexMainPlayer activity, since show needs an
        // Activity.
        interstitialAd.show((EasyPlexMainPlayer) fragment.context);
        interstitialAd.setFullScreenContentCallback(new AdContentCallback(this));

    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

        // A failed load only runs the fragment null check, so showNextAd is reached in this chain
        // only after a dismissal.
        parent.fragment.getClass();
    }
}

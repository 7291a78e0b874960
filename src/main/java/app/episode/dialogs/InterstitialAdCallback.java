package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen callbacks for an episode interstitial.
 */
public final class InterstitialAdCallback extends FullScreenContentCallback {
    public final EpisodeAdsAdapter.AdLoadHolder callback;

    public InterstitialAdCallback(EpisodeAdsAdapter.AdLoadHolder callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Cleared before resuming, since an interstitial can only be shown once. Playback resumes
        // after a dismiss or a failed show.
        this.callback.outer.interstitialAd = null;
        this.callback.resumeAfterAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        // A failed show clears the ad and resumes playback.
        this.callback.outer.interstitialAd = null;
        this.callback.resumeAfterAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}

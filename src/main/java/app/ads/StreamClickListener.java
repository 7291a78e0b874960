package app.ads;

import android.content.Context;
import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import episodes.Episode;

/**
 * Wortise interstitial for the stream-list reward flow (RewardAdClickListener type 0): shown once
 * loaded; the episode launches when it is dismissed.
 */
public final class StreamClickListener implements InterstitialAd.Listener {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final Episode item;
    public final int position;
    public final Context context;
    public final InterstitialAd ad;

    public StreamClickListener(EpisodeAdapter.MovieViewHolder owner, Episode item, int position, Context context, InterstitialAd ad) {
        this.owner = owner;
        this.item = item;
        this.position = position;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd interstitialAd) {
    }

    /**
     * The caller makes a new ad for each tap, so the used one is not loaded again.
     */
    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd interstitialAd) {
        owner.launchEpisode(item, position, context);
    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
        owner.launchEpisode(item, position, context);
    }

    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd interstitialAd, @NonNull AdError error) {
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd interstitialAd) {
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd interstitialAd) {
        ad.showAd();
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd interstitialAd) {
    }
}

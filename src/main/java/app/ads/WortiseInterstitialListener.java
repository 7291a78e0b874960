/*
 * Wortise interstitial listener for the episode list. It starts the chosen episode after the ad,
 * or in place of it when loading or showing fails. The played flag keeps the failure paths and the
 * loaded callback from replaying the episode or showing an ad once it has started.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.interstitial.InterstitialAd;

import episodes.Episode;

public final class WortiseInterstitialListener implements InterstitialAd.Listener {

    public final EpisodeAdapter2.EpisodeViewHolder parent;

    public final Episode media;

    public final int position;

    public final Context context;

    public final InterstitialAd ad;

    /**
     * Set when the episode is started and never reset, so the failure paths start at most one
     * episode per listener.
     */
    private boolean played;

    public WortiseInterstitialListener(EpisodeAdapter2.EpisodeViewHolder parent, Episode media, int position, Context context, InterstitialAd ad) {
        this.parent = parent;
        this.media = media;
        this.position = position;
        this.context = context;
        this.ad = ad;
    }

    @Override
    public void onInterstitialShown(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialFailedToLoad(@NonNull InterstitialAd ad, @NonNull AdError adError) {
        if (!played) {
            played = true;
            parent.playEpisode(media, position, context);
        }
    }

    @Override
    public void onInterstitialLoaded(@NonNull InterstitialAd ad) {
        if (!played) {
            // Shows only while nothing has played. After a dismissal, the reload fires this
            // callback again, and the set flag keeps that new ad from showing.
            this.ad.showAd();
        }
    }

    @Override
    public void onInterstitialClicked(@NonNull InterstitialAd ad) {

    }

    @Override
    public void onInterstitialDismissed(@NonNull InterstitialAd ad) {
        // Dismissal starts the episode, then reloads the ad object for later use.
        played = true;
        parent.playEpisode(media, position, context);
        this.ad.loadAd();
    }

    /**
     * A show failure starts the episode in place of the ad.
     */
    @Override
    public void onInterstitialFailedToShow(@NonNull InterstitialAd ad, @NonNull AdError adError) {
        if (!played) {
            played = true;
            parent.playEpisode(media, position, context);
        }
    }

    @Override
    public void onInterstitialImpression(@NonNull InterstitialAd ad) {

    }
}

/*
 * Facebook Audience Network listener for an episode row. The interstitial is shown as soon as it
 * loads. The row holder's playEpisode runs when the ad is dismissed or when loading fails, so the
 * user reaches the episode on both paths.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/** Shows the interstitial once loaded and plays the held episode when it is dismissed. */
public final class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final EpisodeAdapter2.EpisodeViewHolder parent;
    public final InterstitialAd ad;
    public final Episode item;
    /**
     * Passed unchanged to playEpisode together with item and context.
     */
    public final int slot;
    public final Context context;

    public FacebookInterstitialListener2(EpisodeAdapter2.EpisodeViewHolder parent, InterstitialAd ad,
                                         Episode item, int slot, Context context) {
        this.parent = parent;
        this.ad = ad;
        this.item = item;
        this.slot = slot;
        this.context = context;
    }

    @Override public void onAdClicked(Ad source) {}
    @Override public void onAdLoaded(Ad source) { ad.show(); }
    /**
     * On a failed load the episode is played straight away.
     */
    @Override public void onError(Ad source, AdError adError) { parent.playEpisode(item, slot, context); }

    @Override
    public void onInterstitialDismissed(Ad source) {
        // Uses the same item, slot and context as onError, so both paths start the same episode.
        parent.playEpisode(item, slot, context);
    }

    @Override public void onInterstitialDisplayed(Ad source) {}
    @Override public void onLoggingImpression(Ad source) {}
}

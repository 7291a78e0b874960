/*
 * Bridges a Facebook interstitial to an episode row of the player's stream list. The held ad is
 * shown as soon as it loads. The row's launchEpisode runs when the ad is dismissed or reports an
 * error, so the episode plays whether or not the ad appears.
 */
package app.ads;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import episodes.Episode;

/**
 * Facebook interstitial for the stream-list reward flow (RewardAdClickListener type 0): shown once
 * loaded; the episode launches when it is dismissed.
 */
public final class FacebookRewardListener implements InterstitialAdListener {
    /**
     * The row, episode, position and context are kept only to be passed back unchanged to
     * launchEpisode.
     */
    public final EpisodeAdapter.MovieViewHolder owner;
    public final InterstitialAd ad;
    public final Episode item;
    public final int position;
    public final Context context;

    public FacebookRewardListener(EpisodeAdapter.MovieViewHolder owner, InterstitialAd ad, Episode item, int position, Context context) {
        this.owner = owner;
        this.ad = ad;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onError(Ad source, AdError adError) {
        // An error still plays the episode, with the same arguments as a dismissal.
        owner.launchEpisode(item, position, context);
    }

    @Override
    public void onAdLoaded(Ad source) {
        ad.show();
    }

    @Override
    public void onAdClicked(Ad source) {
    }

    @Override
    public void onLoggingImpression(Ad source) {
    }

    @Override
    public void onInterstitialDisplayed(Ad source) {
    }

    @Override
    public void onInterstitialDismissed(Ad source) {
        owner.launchEpisode(item, position, context);
    }
}

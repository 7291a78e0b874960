/*
 * MAX interstitial listener for the episode list. It starts the chosen episode only once the ad is
 * hidden, then reloads the adapter's shared interstitial. All other callbacks are empty, so a load
 * or display failure starts nothing from here.
 */
package app.ads;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import episodes.Episode;

public final class AppLovinAdListener implements MaxAdListener {

    public final EpisodeAdapter2.EpisodeViewHolder parent;

    public final Episode media;

    /**
     * List position of the episode, forwarded unchanged to playEpisode.
     */
    public final int position;

    public final Context context;

    public AppLovinAdListener(int pos, Context context, EpisodeAdapter2.EpisodeViewHolder resume, Episode media) {
        this.parent = resume;
        this.media = media;
        this.position = pos;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        EpisodeAdapter2.EpisodeViewHolder holder = this.parent;
        holder.playEpisode(this.media, this.position, this.context);
        // Reloads the same ad object held by the adapter so a later tap can show it; playback is
        // requested before the reload.
        holder.fragment.interstitialAd.loadAd();
    }
}

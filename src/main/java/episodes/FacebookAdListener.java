package episodes;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;

/**
 * Facebook interstitial of an episode row (app.ads2.AdOptionClickListener): shown once loaded; the
 * episode plays when it is dismissed.
 */
public final class FacebookAdListener implements InterstitialAdListener {
    public final EpisodesAdapter.EpisodeViewHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public FacebookAdListener(EpisodesAdapter.EpisodeViewHolder holder, InterstitialAd ad, String type, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onError(Ad source, AdError adError) {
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
        // As in ContentRewardListener: only "serie" plays by position; any other type plays the
        // episode itself.
        if (type.equals("serie")) {
            holder.playSerieEpisode(episode, position);
        } else {
            holder.playEpisode(episode);
        }
    }
}

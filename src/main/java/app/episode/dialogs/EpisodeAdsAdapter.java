package app.episode.dialogs;

import com.google.android.gms.ads.rewarded.RewardedAd;

/**
 * The home tab's latest-episodes list as its Unity and AdMob rewarded unlocks
 * (UnityAdLoadListener2, InterstitialAdCallback) name it: the list itself, with the AdMob ad being
 * shown under {@code interstitialAd}.
 */
public class EpisodeAdsAdapter extends LatestContentAdapter {

    /** The AdMob ad being shown; dropped once it is dismissed or fails to show. */
    public RewardedAd interstitialAd;

    public EpisodeAdsAdapter() {
    }

    public EpisodeAdsAdapter(app.payment2.ImageLoader imageLoader) {
        super(imageLoader);
    }

    /** A row of the list that a rewarded ad unlocks; outer is the list it belongs to. */
    public abstract static class AdLoadHolder implements LatestContentAdapter.AdLoadHolder {
        public final EpisodeAdsAdapter outer;

        protected AdLoadHolder(EpisodeAdsAdapter outer) {
            this.outer = outer;
        }

        /**
         * The AdMob ad was dismissed: a shown ad cannot be shown again, so the list drops it and
         * loads the next one.
         */
        public abstract void resumeAfterAd();
    }
}

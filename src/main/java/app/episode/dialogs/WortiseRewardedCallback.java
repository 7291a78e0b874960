package app.episode.dialogs;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/**
 * Wortise rewarded listener of the featured row (RewardedAdClickListener): once the ad is dismissed,
 * the adapter's ad is loaded again and the media plays according to type.
 */
public final class WortiseRewardedCallback implements RewardedAd.Listener {
    public final Media media;
    public final String type;
    public final FeaturedAdapter.MediaDetailsHolder parent;

    public WortiseRewardedCallback(Media media, String type, FeaturedAdapter.MediaDetailsHolder parent) {
        this.media = media;
        this.type = type;
        this.parent = parent;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The adapter only shows its ad on a tap, so it is loaded again here, as in RewardedAdListener.
        parent.adapter.wortiseAd.loadAd();
        switch (type) {
            case "serie":
                parent.playSerie(media);
                break;
            case "streaming":
                parent.playStreaming(media);
                break;
            case "movie":
                parent.playMovie(media);
                break;
            case "anime":
                parent.playAnime(media);
                break;
            // As in UnityAdLoadListener, only these four types are accepted; any other throws.
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd, @NonNull AdError error) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
    }
}

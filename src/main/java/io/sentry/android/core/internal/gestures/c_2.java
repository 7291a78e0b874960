package io.sentry.android.core.internal.gestures;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.local.entity.Media;

import app.episode.dialogs.FeaturedAdapter;

/**
 * AdMob reward of the featured row (app.episode.dialogs.RewardedAdClickListener): once the reward is
 * earned, the media plays according to type.
 */
public final class c_2 implements OnUserEarnedRewardListener {
    public final FeaturedAdapter.MediaDetailsHolder parent;
    public final String type;
    public final Media media;

    public c_2(FeaturedAdapter.MediaDetailsHolder parent, String type, Media media) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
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
}

/*
 * Starts streaming the stored history and media once the user earns the reward from a rewarded ad.
 * The reward item is not read, so any amount or type unlocks playback.
 */
package animedetails;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;

public final class RewardEarnedListener2  implements OnUserEarnedRewardListener {

    public final History history;
    public final AnimeDetailsActivity activity;
    public final Media media;


    public RewardEarnedListener2(History history, Media media, AnimeDetailsActivity activity) {

        this.activity = activity;
        this.media = media;
        this.history = history;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem)
    {
        activity.startStreaming(history, media);
    }
}

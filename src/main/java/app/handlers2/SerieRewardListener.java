/*
 * After a rewarded ad grants its reward, asks the series activity to play the stored history entry
 * and media through playAfterReward. The reward item is not read.
 */
package app.handlers2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardListener implements OnUserEarnedRewardListener {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    /**
     * Everything playback needs is captured here, because the reward callback delivers only the
     * reward item.
     */
    public SerieRewardListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        int i = SerieDetailsActivity.REQUEST_CODE;
        this.activity.playAfterReward(this.history, this.media);
    }
}

package com.quavera.latinotv.ui.streaming;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * AdMob reward of the live-stream screen (RewardedAdClickListener): the stream starts once the reward
 * is earned.
 */
public final class CloseDialogListener implements OnUserEarnedRewardListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public CloseDialogListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        activity.startStream(media);
    }
}

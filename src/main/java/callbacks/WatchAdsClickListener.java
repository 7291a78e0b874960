package callbacks;

import android.app.Dialog;
import android.content.Context;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;

import settings.SettingsResponse;

/**
 * "Watch an ad" button of the movie unlock dialog (MovieDetailsActivity.showSubscribeDialog), with
 * the screen's rewarded ads; once the reward is earned the movie plays ({@code play} true) or its
 * download servers open ({@code play} false).
 */
public final class WatchAdsClickListener extends RewardedAdClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean play;

    public WatchAdsClickListener(MovieDetailsActivity activity, Media media, boolean play, Dialog dialog) {
        super(dialog);
        this.activity = activity;
        this.media = media;
        this.play = play;
    }

    @Override
    protected Context context() {
        return activity;
    }

    @Override
    protected SettingsResponse settings() {
        return activity.settings.getSettings();
    }

    @Override
    protected RewardedAd rewardedAd() {
        return activity.getRewardedAd();
    }

    /** The next AdMob ad is requested now. */
    @Override
    protected void rewardedAdShown() {
        activity.setRewardedAd(null);
        activity.loadRewardedAd();
    }

    @Override
    protected MaxRewardedAd maxRewardedAd() {
        return activity.getApplovinRewardedAd();
    }

    @Override
    protected com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd() {
        return activity.getWortiseRewardedAd();
    }

    @Override
    protected void onRewarded() {
        if (play) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}

package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.moviedetails.MovieDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * "Watch an ad" button of the movie unlock dialog (MovieDetailsActivity.showSubscribeDialog):
 * shows a rewarded ad of the network named in settings; once the reward is earned the movie plays
 * ({@code play} true) or its download servers open ({@code play} false). A network whose ad is not
 * ready, or one the screen does not load, only shows a toast. The dialog is dismissed in every
 * case.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public final boolean play;
    public final Dialog dialog;

    public WatchAdsClickListener(MovieDetailsActivity activity, Media media, boolean play, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.play = play;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String network = activity.settings.getSettings().getRewardedNetwork();
        if (activity.getString(R.string.admob).equals(network) && activity.getRewardedAd() != null) {
            activity.getRewardedAd().show(activity, rewardItem -> onRewarded());
            // A shown AdMob ad cannot be shown again; the next one is requested now.
            activity.setRewardedAd(null);
            activity.loadRewardedAd();
        } else if (activity.getString(R.string.applovin).equals(network) && activity.getApplovinRewardedAd() != null
                && activity.getApplovinRewardedAd().isReady()) {
            activity.getApplovinRewardedAd().setListener(new MaxRewardedAdListener() {
                @Override
                public void onUserRewarded(MaxAd ad, MaxReward reward) {
                    onRewarded();
                }

                @Override
                public void onRewardedVideoStarted(MaxAd ad) {
                }

                @Override
                public void onRewardedVideoCompleted(MaxAd ad) {
                }

                @Override
                public void onAdLoaded(MaxAd ad) {
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {
                }

                @Override
                public void onAdHidden(MaxAd ad) {
                    // The next ad is loaded once this one is closed.
                    activity.getApplovinRewardedAd().loadAd();
                }

                @Override
                public void onAdClicked(MaxAd ad) {
                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                }
            });
            activity.getApplovinRewardedAd().showAd();
        } else if (activity.getString(R.string.unityads).equals(network)) {
            UnityAds.show(activity, activity.settings.getSettings().getUnityRewardPlacementId(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    notReady();
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        onRewarded();
                    }
                }
            });
        } else {
            notReady();
        }
        dialog.dismiss();
    }

    /** The reward was earned: plays the movie or opens its download servers. */
    void onRewarded() {
        if (play) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    void notReady() {
        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}

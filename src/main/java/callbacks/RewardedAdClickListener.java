package callbacks;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.quavera.latinotv.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * The "watch an ad" button of an unlock dialog: shows a rewarded ad of the network named in the
 * settings (AdMob, AppLovin MAX or Unity) and, once the reward is earned, runs
 * {@link #onRewarded()}. A network whose ad is not ready only shows a toast. The dialog is
 * dismissed in every case. Each dialog's listener says where its ads are kept and what the reward
 * unlocks.
 */
public abstract class RewardedAdClickListener implements View.OnClickListener {
    public final Dialog dialog;

    protected RewardedAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** The screen's context (strings, toasts, and the activity that shows the ad, if it is one). */
    protected abstract Context context();

    protected abstract String network();

    protected abstract String unityPlacementId();

    protected abstract RewardedAd rewardedAd();

    /** The AdMob ad was shown: it cannot be shown again. */
    protected abstract void rewardedAdShown();

    protected abstract MaxRewardedAd maxRewardedAd();

    /** The reward was earned. */
    protected abstract void onRewarded();

    @Override
    public void onClick(View view) {
        Context context = context();
        Activity activity = context instanceof Activity ? (Activity) context : null;
        String network = network();
        MaxRewardedAd maxAd = maxRewardedAd();
        if (context.getString(R.string.admob).equals(network) && rewardedAd() != null && activity != null) {
            rewardedAd().show(activity, rewardItem -> onRewarded());
            rewardedAdShown();
        } else if (context.getString(R.string.applovin).equals(network) && maxAd != null && maxAd.isReady()) {
            maxAd.setListener(new MaxRewardedAdListener() {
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
                    maxAd.loadAd();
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
            maxAd.showAd();
        } else if (context.getString(R.string.unityads).equals(network) && activity != null) {
            UnityAds.show(activity, unityPlacementId(), new IUnityAdsShowListener() {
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

    void notReady() {
        Toast.makeText(context(), "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}

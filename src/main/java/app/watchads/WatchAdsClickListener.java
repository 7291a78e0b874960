package app.watchads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.ads2.HistoryPresenter;

/**
 * "Watch an ad" button of the subscribe dialog that a history entry opens on the home screen
 * (MultiActionClickListener, kind 2): shows a rewarded ad of the network named in settings, from
 * the ads the history list holds (HistoryPresenter.rewardedAd, maxRewardedAd) or Unity; once the
 * reward is earned the entry plays (kind 1, HistoryHolder.loadStream). A network whose ad is not
 * ready only shows a toast. The dialog is dismissed in every case.
 */
public final class WatchAdsClickListener implements View.OnClickListener {
    public final HistoryPresenter.HistoryHolder holder;
    public final History history;
    public final Dialog dialog;
    public final int kind;

    public WatchAdsClickListener(HistoryPresenter.HistoryHolder holder, History history, Dialog dialog, int kind) {
        this.holder = holder;
        this.history = history;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        HistoryPresenter presenter = holder.presenter;
        Context context = presenter.context;
        String network = presenter.settingsManager.getSettings().getRewardedNetwork();
        if (context.getString(R.string.admob).equals(network) && presenter.rewardedAd != null
                && context instanceof Activity) {
            presenter.rewardedAd.show((Activity) context, rewardItem -> onRewarded());
            // A shown AdMob ad cannot be shown again.
            presenter.rewardedAd = null;
        } else if (context.getString(R.string.applovin).equals(network) && presenter.maxRewardedAd != null
                && presenter.maxRewardedAd.isReady()) {
            presenter.maxRewardedAd.setListener(new MaxRewardedAdListener() {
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
                    presenter.maxRewardedAd.loadAd();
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
            presenter.maxRewardedAd.showAd();
        } else if (context.getString(R.string.unityads).equals(network) && context instanceof Activity) {
            UnityAds.show((Activity) context, presenter.settingsManager.getSettings().getUnityRewardPlacementId(),
                    new IUnityAdsShowListener() {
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

    /** The reward was earned: the history entry plays. */
    void onRewarded() {
        holder.loadStream(history);
    }

    void notReady() {
        Toast.makeText(holder.presenter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}

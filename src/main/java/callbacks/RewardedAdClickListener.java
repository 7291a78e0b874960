/*
 * Subclasses supply the screen's context, settings, loaded ads and reward action through the
 * abstract hooks, and onClick reads them on each click. It tries the networks in a fixed order and
 * starts the show in the first branch whose name and preconditions match. It then dismisses the
 * dialog at once, without waiting for the ad. Callbacks on the listener objects it registers call
 * onRewarded later, asynchronously. AppLovin and Wortise ads load their next ad when closed; for
 * AdMob the subclass's rewardedAdShown does this.
 */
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
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.R;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import settings.SettingsResponse;

/**
 * The "watch an ad" button of an unlock dialog: shows a rewarded ad of the network named in the
 * settings (AdMob, AppLovin MAX, Unity, Vungle, IronSource, Wortise, Appodeal, or Facebook's
 * interstitial) and, once the reward is earned (Facebook: once its ad is closed), runs
 * {@link #onRewarded()}. A network whose ad is not ready only shows a toast. The dialog is
 * dismissed in every case. Each dialog's listener says where its ads are kept and what the reward
 * unlocks.
 */
public abstract class RewardedAdClickListener implements View.OnClickListener {
    /**
     * Dismissed at the end of every click, right after a show is started (or the toast shown), not
     * when the ad ends.
     */
    public final Dialog dialog;

    protected RewardedAdClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** The screen's context (strings, toasts, and the activity that shows the ad, if it is one). */
    protected abstract Context context();

    /** The settings that name the reward network and its placements. */
    protected abstract SettingsResponse settings();

    /**
     * The loaded AdMob rewarded ad, or null when none is loaded; null makes the AdMob branch fall
     * through to the later checks.
     */
    protected abstract RewardedAd rewardedAd();

    /** The AdMob ad was shown: it cannot be shown again. */
    protected abstract void rewardedAdShown();

    /**
     * AppLovin's ad is used only when it is non-null and isReady() is true; otherwise the click
     * falls through to the later checks.
     */
    protected abstract MaxRewardedAd maxRewardedAd();

    /** The screen's Wortise rewarded ad, loaded when the screen opened (none by default). */
    protected com.wortise.ads.rewarded.RewardedAd wortiseRewardedAd() {
        // With null the Wortise branch is skipped, so a Wortise network falls through to the later
        // checks and, unless one matches, to the toast.
        return null;
    }

    /** The reward was earned. */
    protected abstract void onRewarded();

    /**
     * The first matching branch wins. A network name that equals none of the resource strings,
     * including a null name (every equals is then false), ends in notReady.
     */
    @Override
    public void onClick(View view) {
        Context context = context();
        // Null when the context is not an Activity; the AdMob, Unity and Appodeal branches need
        // one and are then skipped.
        Activity activity = context instanceof Activity ? (Activity) context : null;
        SettingsResponse settings = settings();
        String network = settings.getRewardedNetwork();
        MaxRewardedAd maxAd = maxRewardedAd();
        com.wortise.ads.rewarded.RewardedAd wortiseAd = wortiseRewardedAd();
        if (context.getString(R.string.admob).equals(network) && rewardedAd() != null && activity != null) {
            rewardedAd().show(activity, rewardItem -> onRewarded());
            // Runs as soon as the show starts, not after the reward, so the shown ad is dropped
            // even if the user leaves early.
            rewardedAdShown();
        } else if (context.getString(R.string.applovin).equals(network) && maxAd != null && maxAd.isReady()) {
            // The listener is set before showAd so that this click's reward reaches onRewarded.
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
            // No readiness check is made here; a failed show reports back through
            // onUnityAdsShowFailure, which shows the toast.
            UnityAds.show(activity, settings.getUnityRewardPlacementId(), new IUnityAdsShowListener() {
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
                    // Only a fully watched ad rewards; a skipped one (any other completion state)
                    // does nothing.
                    if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        onRewarded();
                    }
                }
            });
        } else if (context.getString(R.string.vungle).equals(network)) {
            // No readiness check; a failed play only reaches the empty onError, so no toast
            // appears.
            Vungle.playAd(settings.getVungleRewardPlacementId(), new AdConfig(), new RewardListener());
        } else if (context.getString(R.string.ironsource).equals(network)) {
            // IronSource keeps one global listener, so it is replaced before each show to point at
            // this click's reward.
            IronSource.setLevelPlayRewardedVideoListener(new RewardListener());
            IronSource.showRewardedVideo(settings.getIronsourceRewardPlacement());
        } else if (context.getString(R.string.wortise).equals(network) && wortiseAd != null) {
            wortiseAd.setListener(new RewardListener());
            wortiseAd.showAd();
        } else if (context.getString(R.string.appodeal).equals(network) && activity != null) {
            // Appodeal likewise uses one global callback object, set before show.
            Appodeal.setRewardedVideoCallbacks(new RewardListener());
            Appodeal.show(activity, Appodeal.REWARDED_VIDEO);
        } else if (context.getString(R.string.facebook).equals(network)) {
            // Facebook's interstitial is loaded here, shown once loaded, and rewards once closed.
            InterstitialAd interstitialAd = new InterstitialAd(context, settings.getFacebookRewardId());
            // The load is asynchronous: onAdLoaded shows the ad, which may appear after the dialog
            // has already been dismissed below.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new RewardListener(interstitialAd)).build());
        } else {
            notReady();
        }
        dialog.dismiss();
    }

    /**
     * The events of a Vungle, IronSource, Wortise, Appodeal or Facebook ad: the one that earns the
     * reward runs {@link #onRewarded()}; the others change nothing.
     */
    final class RewardListener implements PlayAdCallback, LevelPlayRewardedVideoListener, com.wortise.ads.rewarded.RewardedAd.Listener,
            RewardedVideoCallbacks, InterstitialAdListener {
        /**
         * Set only by the Facebook branch, and read only in onAdLoaded(Ad), a Facebook callback;
         * the other networks build the listener with null.
         */
        private final InterstitialAd interstitialAd;

        RewardListener() {
            // Used by the Vungle, IronSource, Wortise and Appodeal branches, which never call the
            // Facebook callbacks.
            this(null);
        }

        RewardListener(InterstitialAd interstitialAd) {
            this.interstitialAd = interstitialAd;
        }

        /**
         * Vungle's reward event.
         */
        @Override
        public void onAdRewarded(String placementId) {
            onRewarded();
        }

        /**
         * IronSource's reward event.
         */
        @Override
        public void onAdRewarded(Placement placement, AdInfo adInfo) {
            onRewarded();
        }

        @Override
        public void onRewardedCompleted(com.wortise.ads.rewarded.RewardedAd ad, com.wortise.ads.rewarded.models.Reward reward) {
            // Wortise's reward event.
            onRewarded();
        }

        /**
         * Appodeal's reward event when the video was watched to the end; amount and currency are
         * ignored.
         */
        @Override
        public void onRewardedVideoFinished(double amount, String currency) {
            onRewarded();
        }

        @Override
        public void onAdLoaded(Ad ad) {
            // Loaded ads are shown at once, since the load was started only for this click.
            interstitialAd.show();
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            // Facebook has no reward event, so closing the interstitial counts as earning the
            // reward, however little of it was watched.
            onRewarded();
        }

        @Override
        public void creativeId(String creativeId) {
        }

        @Override
        public void onAdStart(String placementId) {
        }

        @Override
        public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
        }

        @Override
        public void onAdEnd(String placementId) {
        }

        @Override
        public void onAdClick(String placementId) {
        }

        @Override
        public void onAdLeftApplication(String placementId) {
        }

        /**
         * Vungle errors end silently; unlike Unity's show failure, no toast is shown.
         */
        @Override
        public void onError(String placementId, VungleException exception) {
        }

        @Override
        public void onAdViewed(String placementId) {
        }

        @Override
        public void onAdAvailable(AdInfo adInfo) {
        }

        @Override
        public void onAdUnavailable() {
        }

        @Override
        public void onAdOpened(AdInfo adInfo) {
        }

        /**
         * An IronSource show failure likewise gives no toast and no reward.
         */
        @Override
        public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        }

        @Override
        public void onAdClicked(Placement placement, AdInfo adInfo) {
        }

        @Override
        public void onAdClosed(AdInfo adInfo) {
        }

        @Override
        public void onRewardedClicked(com.wortise.ads.rewarded.RewardedAd ad) {
        }

        @Override
        public void onRewardedDismissed(com.wortise.ads.rewarded.RewardedAd ad) {
            // The next ad is loaded once this one is closed.
            ad.loadAd();
        }

        @Override
        public void onRewardedFailedToLoad(com.wortise.ads.rewarded.RewardedAd ad, com.wortise.ads.AdError error) {
        }

        /**
         * A Wortise show failure gives neither toast nor reward, and no reload.
         */
        @Override
        public void onRewardedFailedToShow(com.wortise.ads.rewarded.RewardedAd ad, com.wortise.ads.AdError error) {
        }

        @Override
        public void onRewardedImpression(com.wortise.ads.rewarded.RewardedAd ad) {
        }

        @Override
        public void onRewardedLoaded(com.wortise.ads.rewarded.RewardedAd ad) {
        }

        @Override
        public void onRewardedShown(com.wortise.ads.rewarded.RewardedAd ad) {
        }

        @Override
        public void onRewardedVideoLoaded(boolean isPrecache) {
        }

        @Override
        public void onRewardedVideoFailedToLoad() {
        }

        @Override
        public void onRewardedVideoShown() {
        }

        /**
         * An Appodeal show failure likewise changes nothing.
         */
        @Override
        public void onRewardedVideoShowFailed() {
        }

        @Override
        public void onRewardedVideoClosed(boolean finished) {
        }

        @Override
        public void onRewardedVideoExpired() {
        }

        @Override
        public void onRewardedVideoClicked() {
        }

        /**
         * Facebook load errors leave nothing shown, with no toast.
         */
        @Override
        public void onError(Ad ad, AdError adError) {
        }

        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
        }
    }

    void notReady() {
        // The text is fixed English, not a string resource, unlike the network names.
        Toast.makeText(context(), "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Click handler that shows a rewarded ad from the network named in settings, then dismisses the
 * dialog it belongs to. The network name is compared in a fixed order against string resources.
 * The matching branch shows or loads an ad on that SDK and attaches a listener built from the
 * holder, the rewarded flag, the episode and the position. When no resource matches, no ad is
 * shown but the dialog is still dismissed.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;

public final class RewardedAdClickListener3 implements View.OnClickListener {
    public final DetailsPresenter2.DetailsViewHolder holder;
    public final Dialog dialog;
    public final Episode episode;
    public final int position;
    /**
     * Passed unchanged to whichever network listener is created; this class never branches on it.
     */
    public final boolean rewarded;

    public RewardedAdClickListener3(DetailsPresenter2.DetailsViewHolder detailsViewHolder, Episode episode, int i, boolean z, Dialog dialog) {
        this.holder = detailsViewHolder;
        this.episode = episode;
        this.position = i;
        this.rewarded = z;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        DetailsPresenter2.DetailsViewHolder detailsViewHolder = this.holder;
        DetailsPresenter2 presenter = detailsViewHolder.presenter;
        String network = presenter.appSettings.getSettings().getRewardedNetwork();
        Context context = presenter.context;
        // Each comparison calls equals on the resource string, so a null network name matches no
        // branch and falls through to the dismiss.
        boolean isWortise = context.getString(R.string.wortise).equals(network);
        DetailsPresenter2 detailsPresenter = detailsViewHolder.presenter;
        Episode episode = this.episode;
        int position = this.position;
        boolean rewarded = this.rewarded;
        if (isWortise) {
            detailsPresenter.wortiseRewardedAd.showAd();
            detailsPresenter.wortiseRewardedAd.setListener(new WortiseRewardListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.applovin).equals(network)) {
            // A new MAX instance for the configured unit id is stored on the presenter.
            // getInstance takes an Activity here, so the context must be the SerieDetailsActivity.
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(detailsPresenter.appSettings.getSettings().getApplovinRewardedUnitId(), (SerieDetailsActivity) context);
            detailsPresenter.maxRewardedAd = maxRewardedAd;
            maxRewardedAd.loadAd();
            // isReady is checked right after loadAd, and the ad is shown only if it reports ready
            // at that moment; otherwise this click shows nothing.
            if (detailsPresenter.maxRewardedAd.isReady()) {
                detailsPresenter.maxRewardedAd.showAd();
            }
            detailsPresenter.maxRewardedAd.setListener(new MaxRewardListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.vungle).equals(network)) {
            // Plays the configured Vungle placement with a default AdConfig and reports its events
            // to VungleRewardListener.
            Vungle.playAd(detailsPresenter.appSettings.getSettings().getVunglePlacementId(), new AdConfig(), new VungleRewardListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.ironsource).equals(network)) {
            IronSource.showRewardedVideo(detailsPresenter.appSettings.getSettings().getIronsourcePlacementId());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.unityads).equals(network)) {
            // This branch only requests a Unity Ads load for the placement; nothing here calls
            // show.
            UnityAds.load(detailsPresenter.appSettings.getSettings().getUnityPlacementId(), new UnityAdLoadListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.admob).equals(network)) {
            // AdMob needs a rewarded ad already held by the presenter. When it is null the user
            // gets a toast and no ad, and the dialog is still dismissed below.
            RewardedAd rewardedAd = detailsPresenter.admobRewardedAd;
            if (rewardedAd == null) {
                Toast.makeText(context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                // The full-screen callback is set before show so it is in place for the show
                // events; the reward itself goes to RewardEarnedListener.
                rewardedAd.setFullScreenContentCallback(new InterstitialAdCallback(detailsViewHolder));
                detailsPresenter.admobRewardedAd.show((SerieDetailsActivity) context, new RewardEarnedListener(detailsViewHolder, rewarded, episode, position));
            }
        } else if (context.getString(R.string.appodeal).equals(network)) {
            // Appodeal's show call comes before its rewarded-video callbacks are registered.
            Appodeal.show((SerieDetailsActivity) context, 128);
            Appodeal.setRewardedVideoCallbacks(new RewardedVideoListener(detailsViewHolder, rewarded, episode, position));
        } else if (context.getString(R.string.facebook).equals(network)) {
            // Builds a new interstitial for the configured unit id and loads it with
            // InterstitialListener attached; the listener also gets the ad itself, and this branch
            // never calls show.
            InterstitialAd interstitialAd = new InterstitialAd(context, detailsPresenter.appSettings.getSettings().getFacebookAdUnitId());
            InterstitialListener interstitialListener = new InterstitialListener(detailsViewHolder, interstitialAd, rewarded, episode, position);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build());
        } else if (context.getString(R.string.wortise).equals(network)) {
            detailsPresenter.wortiseRewardedAd.showAd();
            detailsPresenter.wortiseRewardedAd.setListener(new WortiseRewardListener(detailsViewHolder, rewarded, episode, position));
        }
        // Runs after every branch and when no network matches, so the dialog closes on each click.
        this.dialog.dismiss();
    }
}

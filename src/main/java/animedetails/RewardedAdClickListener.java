/*
 * Runs a rewarded ad for an episode row using the provider named in the config, matched against
 * string resources. Every provider branch except AdMob hands its own listener the same row,
 * rewarded flag, episode and position, so what happens after the ad is decided in those listener
 * classes. The AdMob full-screen callback gets only the row, while its reward listener gets all
 * four. The dialog is dismissed at the end whichever branch ran, including when no name matches
 * and nothing is shown.
 */
package animedetails;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.ui.animes.AnimeDetailsActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import episodes.Episode;

public final class RewardedAdClickListener implements View.OnClickListener
{
    public final Dialog dialog;
    public final Episode items;
    public final EpisodeAdapter.EpisodeViewHolder owner;
    public final int position;
    public final boolean rewarded;

    public RewardedAdClickListener(final EpisodeAdapter.EpisodeViewHolder owner, final Episode items, final int position, final boolean rewarded, final Dialog dialog) {
        this.owner = owner;
        this.items = items;
        this.position = position;
        this.rewarded = rewarded;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final EpisodeAdapter.EpisodeViewHolder owner = this.owner;
        final EpisodeAdapter adapter = owner.adapter;
        // Each test calls equals on the resource string, so a null provider matches no branch
        // instead of throwing.
        final String adProvider = adapter.configProvider.getConfig().getAdProvider();
        final Context context = adapter.context;
        if (context.getString(R.string.wortise).equals(adProvider)) {
            adapter.wortiseRewardedAd.showAd();
            adapter.wortiseRewardedAd.setListener(new RewardedDismissListener(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.applovin).equals(adProvider)) {
            // A MaxRewardedAd instance is obtained on every click and stored on the adapter; the
            // context is cast to AnimeDetailsActivity, so the adapter must belong to that
            // activity.
            adapter.applovinRewardedAd = MaxRewardedAd.getInstance(adapter.configProvider.getConfig().getApplovinKey(), (AnimeDetailsActivity)context);
            adapter.applovinRewardedAd.loadAd();
            // The ad is shown only if it is ready right after loadAd; otherwise nothing shows on
            // this click, though the listener is still attached.
            if (adapter.applovinRewardedAd.isReady()) {
                adapter.applovinRewardedAd.showAd();
            }
            adapter.applovinRewardedAd.setListener(new AnimeRewardedAdListener(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.vungle).equals(adProvider)) {
            Vungle.playAd(adapter.configProvider.getConfig().getVungleId(), new AdConfig(), new VungleAdListener(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.ironsource).equals(adProvider)) {
            IronSource.showRewardedVideo(adapter.configProvider.getConfig().getIronSourceKey());
            IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.unityads).equals(adProvider)) {
            // Unity Ads is only loaded here; showing is left to UnityRewardedLoadListener.
            UnityAds.load(adapter.configProvider.getConfig().getUnityGameId(), new UnityRewardedLoadListener(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.admob).equals(adProvider)) {
            // The AdMob ad must have been loaded earlier and stored on the adapter; while it is
            // null the user only gets a toast.
            if (adapter.googleRewardedAd == null) {
                Toast.makeText(context, (CharSequence)"The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            }
            else {
                adapter.googleRewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(owner));
                adapter.googleRewardedAd.show((AnimeDetailsActivity)context, new RewardEarnedListener(owner, this.rewarded, this.items, this.position));
            }
        }
        else if (context.getString(R.string.appodeal).equals(adProvider)) {
            Appodeal.show((AnimeDetailsActivity)context, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallbacks(owner, this.rewarded, this.items, this.position));
        }
        else if (context.getString(R.string.facebook).equals(adProvider)) {
            final InterstitialAd interstitialAd = new InterstitialAd(context, adapter.configProvider.getConfig().getFacebookPlacementId());
            final InterstitialAdCallback interstitialAdCallback = new InterstitialAdCallback(owner, interstitialAd, this.rewarded, this.items, this.position);
            // The interstitial is loaded with InterstitialAdCallback as its listener; no show call
            // is made here.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdCallback).build());
        }
        // Runs after every branch, so the dialog closes even when the ad is still loading or
        // missing.
        this.dialog.dismiss();
    }
}

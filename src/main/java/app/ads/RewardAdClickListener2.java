/*
 * Handles the click that unlocks an episode through a reward ad. It reads the configured reward
 * network name from the adapter's settings and compares it with each network's string resource. It
 * then starts that network's ad with a listener that carries the view holder, episode, index and
 * context, and those listeners carry on afterwards. If the name matches no network, no ad is
 * started. The dialog is dismissed on every path.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.unity3d.ads.UnityAds;

import app.payment2.ViewUtils;
import settings.AppSettings;
import episodes.Episode;

public final class RewardAdClickListener2
implements View.OnClickListener {
    public final EpisodeAdapter2.EpisodeViewHolder owner;
    public final Context context;
    public final Episode item;
    public final int index;
    public final Dialog dialog;

    public RewardAdClickListener2(EpisodeAdapter2.EpisodeViewHolder episodeViewHolder, Context context, Episode episode, int n, Dialog dialog) {
        this.owner = episodeViewHolder;
        this.context = context;
        this.item = episode;
        this.index = n;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter2.EpisodeViewHolder episodeViewHolder = this.owner;
        EpisodeAdapter2 episodeAdapter2 = episodeViewHolder.adapter;
        // Each comparison calls equals on the resource string, so a null network name matches no
        // branch and falls through to the dismiss.
        String network = episodeAdapter2.configSource.getSettings().getRewardAdNetwork();
        Context context = this.context;
        Episode episode = this.item;
        int index = this.index;
        if (context.getString(R.string.applovin).equals(network)) {
            // AppLovin uses the adapter's existing interstitialAd instead of loading a new one,
            // and showAd is called before setListener attaches the listener.
            episodeAdapter2.interstitialAd.showAd();
            episodeAdapter2.interstitialAd.setListener(new AppLovinAdListener(index, context, episodeViewHolder, episode));
        } else {
            AppSettings configSource = episodeAdapter2.configSource;
            if (context.getString(R.string.vungle).equals(network)) {
                // For Vungle, IronSource, Unity and AdMob, a null placement or id shows the
                // not-ready toast instead of starting an ad. The Facebook, Appodeal and Wortise
                // branches have no such check.
                if (configSource.getSettings().getVungleRewardPlacement() == null) {
                    ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else {
                    ViewUtils.playVungleAd(configSource.getSettings().getVungleRewardPlacement(), new VunglePlayListener(index, context, episodeViewHolder, episode));
                }
            } else if (context.getString(R.string.ironsource).equals(network)) {
                if (configSource.getSettings().getIronSourceRewardId() == null) {
                    ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else {
                    // This branch only loads an interstitial and registers a LevelPlay listener;
                    // no show call is made here.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceAdListener(index, context, episodeViewHolder, episode));
                }
            } else if (context.getString(R.string.unityads).equals(network)) {
                if (configSource.getSettings().getUnityRewardPlacement() == null) {
                    ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else {
                    UnityAds.load(configSource.getSettings().getUnityRewardPlacement(), new UnityRewardListener(index, context, episodeViewHolder, episode));
                }
            } else if (context.getString(R.string.admob).equals(network)) {
                if (configSource.getSettings().getAdmobInterstitialId() == null) {
                    ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
                } else {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // The AdMob load runs asynchronously, and AdMobInterstitialCallback receives
                    // the loaded ad or the failure.
                    InterstitialAd.load(context, configSource.getSettings().getAdmobInterstitialId(), adRequest, new AdMobInterstitialCallback(index, context, episodeViewHolder, episode));
                }
            } else if (context.getString(R.string.facebook).equals(network)) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, configSource.getSettings().getFacebookInterstitialId());
                FacebookInterstitialListener2 listener = new FacebookInterstitialListener2(episodeViewHolder, ad, episode, index, context);
                // The listener is attached through the load config, and its constructor also
                // receives the ad instance.
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(listener).build());
            } else if (context.getString(R.string.appodeal).equals(network)) {
                // The Appodeal branch only registers callbacks; it makes no load or show call.
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallback(index, context, episodeViewHolder, episode));
            } else if (context.getString(R.string.wortise).equals(network)) {
                com.wortise.ads.interstitial.InterstitialAd ad = new com.wortise.ads.interstitial.InterstitialAd(context,
                        configSource.getSettings().getWortiseInterstitialId());
                ad.loadAd();
                ad.setListener(new WortiseInterstitialListener(episodeViewHolder, episode, index, context, ad));
            }
        }
        this.dialog.dismiss();
    }
}

/*
 * Handles a click in one of two ways, chosen by mode. Mode 0 treats the owner as the series
 * details activity and reads the ad network name from the user session config. It compares that
 * name in turn with string resources for seven networks and starts the matching network's ad, with
 * a listener carrying the activity, history and media. It then dismisses the dialog. Any other
 * mode opens the first quality link for the first episode of the media's first season and hides
 * the dialog.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.seriedetails.SerieDetailsActivity;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;

import app.episode.dialogs.ProfileAdapter;
import app.episode.dialogs.ProfileViewHolderCallback;
import app.payment2.ViewUtils;

import settings.AppSettings;
import episodes.Episode;
import quality.QualityItem;
import sources.SourceGroup;

public final class RewardedAdClickListener2 implements View.OnClickListener {
    /**
     * In mode 0 data is a History and the ad flow runs. In other modes data is a list of quality
     * items.
     */
    public final int mode;
    public final Object owner;
    public final Object data;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener2(final Object owner, final Object data, final Media media, final Dialog dialog, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.data = data;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                final SerieDetailsActivity activity = (SerieDetailsActivity)this.owner;
                final String adNetwork = activity.userSession.getConfig().getAdNetwork();
                // Network names come from string resources, so the match depends on those resource
                // values. If nothing matches, no ad is shown but the dialog is still dismissed.
                final boolean applovin = activity.getString(R.string.applovin).equals(adNetwork);
                final History history = (History)this.data;
                if (applovin) {
                    // showAd runs only when the ad is ready, but the listener is set either way,
                    // and after the show call.
                    if (activity.applovinAd.isReady()) {
                        activity.applovinAd.showAd();
                    }
                    activity.applovinAd.setListener(new SerieDetailsMaxRewardedListener(activity, history, this.media));
                }
                else if (activity.getString(R.string.vungle).equals(adNetwork)) {
                    ViewUtils.playVungleAd(activity.userSession.getConfig().getVunglePlacementId(), new SerieDetailsVungleCallback(activity, history, this.media));
                }
                else if (activity.getString(R.string.ironsource).equals(adNetwork)) {
                    // The ad is shown first and the listener is set afterwards, the same order as
                    // the Appodeal branch below.
                    IronSource.showRewardedVideo(activity.userSession.getConfig().getIronsourceRewardPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new RewardedAdListener(activity, history, this.media));
                }
                else if (activity.getString(R.string.unityads).equals(adNetwork)) {
                    UnityAds.show(activity, activity.userSession.getConfig().getUnityRewardPlacementId(), new UnityAdsShowListener(activity, history, this.media));
                }
                else if (activity.getString(R.string.admob).equals(adNetwork)) {
                    // A missing AdMob ad gives a toast and no ad, and the dialog is dismissed
                    // anyway.
                    if (activity.rewardedAd == null) {
                        ViewUtils.showToast(activity.getApplicationContext(), "The rewarded ad wasn't ready yet");
                    }
                    else {
                        activity.rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(activity));
                        activity.rewardedAd.show(activity, new SerieRewardListener(activity, history, this.media));
                    }
                }
                else if (activity.getString(R.string.facebook).equals(adNetwork)) {
                    // A new interstitial is created and loaded on each click, and its listener
                    // gets the ad itself along with the history and media.
                    final InterstitialAd ad = new InterstitialAd(activity, activity.userSession.getConfig().getFacebookInterstitialId());
                    final SerieInterstitialListener adListener = new SerieInterstitialListener(activity, ad, history, this.media);
                    ad.loadAd(ad.buildLoadAdConfig().withAdListener(adListener).build());
                }
                else if (activity.getString(R.string.appodeal).equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new SerieAppodealCallback(activity, history, this.media));
                }
                this.dialog.dismiss();
                break;
            }
            default: {
                ProfileAdapter.ProfileViewHolder parent = ((ProfileViewHolderCallback)this.owner).holder;
                Context context = parent.outer.context;
                String url = ((QualityItem)((ArrayList)this.data).get(0)).url;
                // Needs at least one season with at least one episode, or get throws.
                Episode episode = this.media.getSeasons().get(0).getEpisodes().get(0);
                AppSettings settings = parent.outer.settings;
                ViewUtils.openEpisodeLink(context, url, episode);
                this.dialog.hide();
                break;
            }
        }
    }
}

/*
 * Click handler for two dialogs, chosen by type. Type 0 runs before an episode from
 * StreamSourceFragment plays: it reads the rewarded network name from settings, starts that
 * network's ad with a listener that later plays the episode at index, and dismisses the dialog.
 * Any other type plays a downloaded track's stream from history at once. payload, context and item
 * are untyped and cast per branch, so callers must pass the matching types or a ClassCastException
 * follows.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.History;

import app.ads.StreamSourceFragment.MovieViewHolder;
import app.ads2.HistoryPresenter.HistoryHolder;
import app.ads2.HistoryPresenter.HistoryHolder.HistoryItemClickListener;
import downloads.DownloadTrack;
import episodes.Episode;

public final class RewardAdClickListener implements View.OnClickListener {
    public final int type;
    public final Object payload;
    public final Object context;
    public final Object item;
    public final int index;
    public final Dialog dialog;

    public RewardAdClickListener(Object payload, Object context, Object item, int index, Dialog dialog, int type) {
        this.type = type;
        this.payload = payload;
        this.context = context;
        this.item = item;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only 0 selects the ad branch; every other value, including negatives, takes the history
        // branch.
        switch (type) {
            case 0: {
                MovieViewHolder holder = (MovieViewHolder) payload;
                // Names are matched case-sensitively with equals. The AppLovin and Wortise names
                // come from string resources and the rest are literals. An unmatched or null name
                // starts no ad and only dismisses the dialog.
                String adType = holder.fragment.settings.getSettings().getRewardedNetwork();
                Context context2 = (Context) context;
                Episode item2 = (Episode) item;
                int idx = index;

                if (context2.getString(R.string.applovin).equals(adType)) {
                    // A null AppLovin reward unit id shows the not-ready message instead of an ad.
                    // Otherwise the fragment's MAX interstitial is shown and its listener
                    // replaced.
                    if (holder.fragment.settings.getSettings().getApplovinRewardUnitId() == null) {
                        app.payment2.ViewUtils.showMessage(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        holder.fragment.maxInterstitialAd.showAd();
                        // The listener is set after showAd() is called on the same ad object.
                        holder.fragment.maxInterstitialAd.setListener(new MaxInterstitialListener(idx, context2, holder, item2));
                    }
                } else if ("Vungle".equals(adType)) {
                    // Playback is left to VungleRewardListener2.
                    app.payment2.ViewUtils.playVungleAd(holder.fragment.settings.getSettings().getVunglePlacementId(), new VungleRewardListener2(idx, context2, holder, item2));
                } else if ("Ironsource".equals(adType)) {
                    // The load is requested before the listener is registered. The set call
                    // replaces any IronSource interstitial listener set earlier.
                    com.ironsource.mediationsdk.IronSource.loadInterstitial();
                    com.ironsource.mediationsdk.IronSource.setLevelPlayInterstitialListener(new IronSourceRewardListener(idx, context2, holder, item2));
                } else if ("UnityAds".equals(adType)) {
                    // A null Unity unit id shows the not-ready message. Otherwise
                    // UnityLoadListener2 receives the load result and the index, context, holder
                    // and episode.
                    if (holder.fragment.settings.getSettings().getUnityAdUnitId() == null) {
                        app.payment2.ViewUtils.showMessage(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        com.unity3d.ads.UnityAds.load(holder.fragment.settings.getSettings().getUnityAdUnitId(), new app.ads.UnityLoadListener2(idx, context2, holder, item2));
                    }
                } else if ("Admob".equals(adType)) {
                    // A null AdMob interstitial id shows the not-ready message. Otherwise an
                    // interstitial is loaded with an empty request and AdmobRewardLoadCallback
                    // receives the result.
                    if (holder.fragment.settings.getSettings().getAdmobInterstitialId() == null) {
                        app.payment2.ViewUtils.showMessage(context2, context2.getString(R.string.rewards_ads_not_ready));
                    } else {
                        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                        InterstitialAd.load(context2, holder.fragment.settings.getSettings().getAdmobInterstitialId(), adRequest, new app.ads.AdmobRewardLoadCallback(idx, context2, holder, item2));
                    }
                } else if ("Facebook".equals(adType)) {
                    // No null check on the Facebook id here. The listener gets the interstitial
                    // itself so it can act on it after the load.
                    com.facebook.ads.InterstitialAd interstitial = new com.facebook.ads.InterstitialAd(context2, holder.fragment.settings.getSettings().getFacebookInterstitialId());
                    FacebookRewardListener listener = new FacebookRewardListener(holder, interstitial, item2, idx, context2);
                    interstitial.loadAd(interstitial.buildLoadAdConfig().withAdListener(listener).build());
                } else if ("Appodeal".equals(adType)) {
                    // Only callbacks are registered in this branch; it makes no load or show call.
                    com.appodeal.ads.Appodeal.setInterstitialCallbacks(new app.ads.AppodealRewardListener(idx, context2, holder, item2));
                } else if (context2.getString(R.string.wortise).equals(adType)) {
                    // The listener is attached after loadAd() is called.
                    com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context2, holder.fragment.settings.getSettings().getWortiseInterstitialId());
                    interstitialAd.loadAd();
                    interstitialAd.setListener(new StreamClickListener(holder, item2, idx, context2, interstitialAd));
                }
                // The dialog closes right after the ad request, before any ad callback, whatever
                // the network.
                dialog.dismiss();
                break;
            }
            default: {
                HistoryItemClickListener clickListener = (HistoryItemClickListener) payload;
                clickListener.getClass();
                DownloadTrack downloadTrack = (DownloadTrack) context;
                // The link comes from the first episode of the track, video at position index. An
                // empty episode list or an index past the videos throws IndexOutOfBoundsException.
                String uri = ((Episode) downloadTrack.getEpisodes().get(0)).getVideos().get(index).getLink();
                HistoryHolder.playStream(clickListener.holder, downloadTrack, (History) item, index, uri);
                // This branch dismisses the dialog.
                dialog.dismiss();
                break;
            }
        }
    }


}

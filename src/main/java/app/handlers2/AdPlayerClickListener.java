/*
 * Click handler for a player or source dialog that either starts playback of a chosen video entry
 * or, for type 1, requests an ad from the network named in the settings. Type 0 plays a file of an
 * Episode from a DetailsViewHolder. Type 1 works from an EasyPlexMainPlayer and a DownloadTrack.
 * Every other type plays a video of a Media reached through a history holder. In the ad branch the
 * chosen network listener receives the player, track and position, and the dialog is dismissed
 * right after the request is made.
 */
package app.handlers2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.quavera.latinotv.ui.player.activities.UnityAdShowOnLoadListener;
import com.quavera.latinotv.ui.player.activities.VungleAdPlayListener;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import app.ads2.HistoryPresenter;
import app.player.ui.AppLovinInterstitialListener;
import app.player.ui.AppodealInterstitialListener;
import app.player.ui.AdMobInterstitialLoadCallback;
import app.player.ui.IronSourceInterstitialListener;
import app.payment2.ViewUtils;
import settings.AppSettings;
import episodes.Episode;
import episodes.EpisodeFile;
import links.MediaLink;
import downloads.DownloadTrack;

public final class AdPlayerClickListener implements View.OnClickListener {

    public final Object owner;
    public final Object media;
    /**
     * Index into the payload's videos list; it is not range-checked, so it must be valid for that
     * list.
     */
    public final int position;
    public final Dialog dialog;
    public final int type;

    public AdPlayerClickListener(Object owner, Object media, int position, Dialog dialog, int type) {
        this.type = type;
        this.owner = owner;
        this.media = media;
        this.position = position;
        this.dialog = dialog;

    }

    @Override
    public final void onClick(View v)
    {
        switch (this.type)
        {
            // Default comes first in the source but still runs only when type is neither 0 nor 1.
            default:
                HistoryPresenter.HistoryHolder listener =
                        ((HistoryPresenter.HistoryHolder.HistoryItemOwner) this.owner).parent;
                var host = listener.owner;
                var cancllable = host.context;
                Media media = (Media) this.media;
                // The link of the video at position is read and handed to launchMedia together
                // with the Media.
                var path = ((MediaLink) media.getVideos()
                        .get(this.position)).getLink();
                AppSettings settings = host.appSettings;
                MediaLink mediaLink = (MediaLink) media.getVideos().get(this.position);
                ViewUtils.launchMedia(cancllable, path, media);
                this.dialog.hide();
                return;
            case 0:
                DetailsPresenter2 adapter = ((DetailsPresenter2.DetailsViewHolder) this.owner).owner;
                Context context = adapter.context;
                Episode episode1 = (Episode) this.media;
                // The Episode's video at position is cast to EpisodeFile, and its link is played
                // with the presenter's settings.
                EpisodeFile playLink = (EpisodeFile) episode1.getVideos().get(this.position);
                ViewUtils.playEpisode(context, playLink.getLink(), episode1, adapter.appSettings);
                this.dialog.hide();
                break;
            case 1:
                int state = EasyPlexMainPlayer.STATE;
                EasyPlexMainPlayer listener2 =
                        (EasyPlexMainPlayer) this.owner;
                // The rewarded network name is compared against the string resources in this
                // order, and the first match wins; an unmatched or null name requests no ad but
                // still reaches the dismiss below.
                String adRewarded =
                        listener2.settingsManager.getSettings().getRewardedNetwork();
                if (listener2.getString(R.string.unityads).equals(adRewarded))
                {
                    // Without a Unity placement id a toast is shown instead of loading an ad.
                    if (listener2.settingsManager.getSettings().getUnityPlacementId() == null)
                    {
                        ViewUtils.showToast(listener2,
                                listener2.getString(R.string.rewards_ads_not_ready));
                    }
                    else
                    {
                        UnityAds.load(listener2.settingsManager.getSettings().getUnityPlacementId(), new UnityAdShowOnLoadListener(listener2, (DownloadTrack) this.media, this.position));
                    }
                }
                else if (listener2.getString(R.string.applovin).equals(adRewarded))
                {
                    // AppLovin needs a unit id that is both non-null and non-empty; otherwise this
                    // branch does nothing.
                    if (listener2.settingsManager.getSettings().getApplovinUnitId() != null && !listener2.settingsManager.getSettings()
                            .getApplovinUnitId().isEmpty())
                    {
                        // Shows the player's maxInterstitial and then attaches a listener that
                        // carries the track and position.
                        listener2.maxInterstitial.showAd();
                        listener2.maxInterstitial.setListener(new AppLovinInterstitialListener(listener2, (DownloadTrack) this.media, this.position));
                    }
                }
                else if (listener2.getString(R.string.vungle).equals(adRewarded))
                {
                    // Vungle's load callback is a VungleAdPlayListener built with the player,
                    // track and position.
                    Vungle.loadAd(listener2.settingsManager.getSettings().getVunglePlacementId(), new VungleAdPlayListener(listener2, (DownloadTrack) this.media, this.position));

                }
                else if (listener2.getString(R.string.ironsource).equals(adRewarded))
                {
                    // IronSource loads an interstitial, and a LevelPlay listener carrying the
                    // track and position is registered after the load call.
                    IronSource.loadInterstitial();
                    IronSource.setLevelPlayInterstitialListener(new IronSourceInterstitialListener(listener2, (DownloadTrack) this.media, this.position));
                }
                else if (listener2.getString(R.string.admob).equals(adRewarded))
                {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // AdMob loads an interstitial with a fresh default request, and the load
                    // callback gets the player, track and position.
                    InterstitialAd.load(listener2, listener2.settingsManager.getSettings().getAdmobInterstitialId(), adRequest,
                            new AdMobInterstitialLoadCallback(listener2, (DownloadTrack) this.media, this.position));
                }
                else if (listener2.getString(R.string.appodeal).equals(adRewarded)) {
                    // For Appodeal the show call is made first, and the interstitial callbacks are
                    // registered afterwards.
                    Appodeal.show(listener2, 3);
                    Appodeal.setInterstitialCallbacks(new AppodealInterstitialListener(listener2, (DownloadTrack) this.media, this.position));
                }
                // The ad branch dismisses the dialog, whereas the playback branches only hide it.
                this.dialog.dismiss();
                break;
        }
    }
}

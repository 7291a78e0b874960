/*
 * Handles the watch-ad button in a dialog. It reads the configured ad network name, compares it
 * with the string resource for each supported network, and starts that network's interstitial flow
 * with a listener built from the view holder and the media. The order of calls differs between
 * branches: some show or load before attaching the listener, and others pass the listener into the
 * load call. The dialog is dismissed after whichever branch ran, including when the name matches
 * no network.
 */
package app.ads;


import app.ads.VungleLoadCallback;
import android.app.Dialog;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import controller.PlayerController;

public final class WatchAdClickListener implements View.OnClickListener {
    public final MoviesAdapter.MovieViewHolder holder;
    public final Media media;
    public final Dialog dialog;

    public WatchAdClickListener(MoviesAdapter.MovieViewHolder holder, Media media, Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        MoviesAdapter fragment = holder.fragment;
        ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
        String network = fragment.sessionManager.getConfig().getAdNetwork();
        // Each comparison calls equals on the resource string, so a null network name matches no
        // branch and only the dismissal runs.
        if (fragment.context.getString(R.string.applovin).equals(network)) {
            // The AppLovin ad is shown first and its listener is attached afterwards, on the
            // fragment's shared interstitial.
            fragment.interstitialAd.showAd();
            fragment.interstitialAd.setListener(new MaxPlayerAdListener(holder, media));
        } else if (fragment.context.getString(R.string.vungle).equals(network)) {
            // Vungle gets a load request for the placement and an immediate play on the same
            // placement, and VungleMediaListener receives the play events.
            Vungle.loadAd(fragment.sessionManager.getConfig().getVunglePlacement(), new VungleLoadCallback());
            Vungle.playAd(fragment.sessionManager.getConfig().getVunglePlacement(), new AdConfig(), new VungleMediaListener(holder, media));
        } else if (fragment.context.getString(R.string.ironsource).equals(network)) {
            // IronSource starts its load first and then registers the level-play listener.
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new IronSourcePlayerListener(holder, media));
        } else if (fragment.context.getString(R.string.unityads).equals(network)) {
            ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
            ((PlayerController) ((EasyPlexMainPlayer) fragment.context).getPlayerController()).setPlaybackEnabled(false);
            // For Unity, playback on the player controller is turned off before the load, and the
            // load result goes to UnityLoadListener.
            UnityAds.load(fragment.sessionManager.getConfig().getUnityPlacement(), new UnityLoadListener(holder, media));
        } else if (fragment.context.getString(R.string.admob).equals(network)) {
            ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
            // A fresh AdMob request is built on every click, and the load result goes to
            // AdmobLoadCallback.
            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(
                    fragment.context,
                    fragment.sessionManager.getConfig().getAdmobUnitId(),
                    adRequest, new AdmobLoadCallback(holder, media));
        } else if (fragment.context.getString(R.string.facebook).equals(network)) {
            // A new Facebook ad object is made on every click; the listener gets that object and
            // is attached through the load config.
            com.facebook.ads.InterstitialAd ad2 = new com.facebook.ads.InterstitialAd(
                    fragment.context,
                    fragment.sessionManager.getConfig().getFacebookPlacement());
            FacebookAdListener listener2 = new FacebookAdListener(holder, ad2, media);
            ad2.loadAd(ad2.buildLoadAdConfig()
                    .withAdListener(listener2).build());
        } else if (fragment.context.getString(R.string.appodeal).equals(network)) {
            // For Appodeal this only registers callbacks. AppodealCallback shows the ad once it
            // reports loaded and plays the media when it closes.
            Appodeal.setInterstitialCallbacks(new AppodealCallback(holder, media));
        } else if (fragment.context.getString(R.string.wortise).equals(network)) {
            com.wortise.ads.interstitial.InterstitialAd ad3 = new com.wortise.ads.interstitial.InterstitialAd(fragment.context,
                    fragment.sessionManager.getConfig().getWortisePlacement());
            // Wortise starts loading before its listener is set.
            ad3.loadAd();
            ad3.setListener(new WortiseAdListener(holder, media, ad3));
        }
        dialog.dismiss();
    }
}

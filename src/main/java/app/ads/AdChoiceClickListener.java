/*
 * Handles a tap on the watch-ad option of the unlock dialog that MediaSubscriber builds. It reads
 * the configured ad network name and starts that network's interstitial or rewarded flow. Each
 * flow gets a listener carrying the adapter or view holder and the chosen media. The dialog is
 * then dismissed. The adapter reached through the holder supplies the context, settings, the
 * pre-built AppLovin ad and the player activity that the branches use.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import settings.AppSettings;
import app.playback.PlaybackController;
import app.payment2.ViewUtils;

public final class AdChoiceClickListener implements View.OnClickListener {

    /**
     * Holder whose host adapter supplies context, settings and ad objects; it is also passed on to
     * the listeners that take a holder.
     */
    public final EmbedMoviesAdapter.EmbedViewHolder parent;

    public final Media media;

    /**
     * The unlock dialog; it is dismissed at the end of every click whichever branch ran, including
     * when the network name matches none.
     */
    public final Dialog dialog;

    public AdChoiceClickListener(EmbedMoviesAdapter.EmbedViewHolder parent, Media media, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The loading overlay on the player activity is hidden before any ad starts; host must be
        // an EasyPlexMainPlayer or the cast throws ClassCastException.
        EmbedMoviesAdapter fragment = parent.host;
        ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
        AppSettings cfg = fragment.sessionManager;
        // The name is compared with localized string resources by exact, case-sensitive equals;
        // since equals is called on the resource text, a null name matches no branch and only the
        // dismissal runs.
        String string = cfg.getConfig().getAdNetwork();
        Context context = fragment.context;

        if (context.getString(R.string.applovin).equals(string)) {
            // The adapter's AppLovin ad is shown first and its listener replaced afterwards, so
            // MaxRewardListener receives callbacks from that point on.
            fragment.interstitialAd.showAd();
            fragment.interstitialAd.setListener(new MaxRewardListener(parent, media));

        } else if (context.getString(R.string.vungle).equals(string)) {
            // Vungle plays the configured placement with a default AdConfig, reporting to a reward
            // listener that holds the holder and media.
            Vungle.playAd(fragment.sessionManager.getConfig().getVunglePlacementId(), new AdConfig(),
                    new VungleRewardListener(parent, media));
        } else if (context.getString(R.string.ironsource).equals(string)) {
            IronSource.loadInterstitial();
            IronSource.setLevelPlayInterstitialListener(new InterstitialListener(fragment, media));

        } else if (context.getString(R.string.unityads).equals(string)) {
            ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
            ((PlaybackController) ((EasyPlexMainPlayer) context).playbackController()).setAdPaused(false);
            // The Unity branch clears the ad-paused flag on the playback controller; a missing
            // placement id gives a not-ready toast instead of a load.
            if (cfg.getConfig().getUnityPlacementId() == null) {
                ViewUtils.showToast(context, context.getString(R.string.rewards_ads_not_ready));
            } else {
                UnityAds.load(cfg.getConfig().getUnityPlacementId(), new UnityAdHostLoadListener(fragment, media));
            }
        } else if (context.getString(R.string.admob).equals(string)) {
            ((EasyPlexMainPlayer) fragment.host).hideLoadingOverlay();
            AdRequest adRequest = new AdRequest.Builder().build();
            // A fresh AdRequest is built per click; the loaded ad is handled by
            // AdmobHostLoadCallback with the adapter and media.
            InterstitialAd.load(context, cfg.getConfig().getAdmobUnitId(), adRequest, new AdmobHostLoadCallback(fragment, media));

        } else if (context.getString(R.string.facebook).equals(string)) {

            final com.facebook.ads.InterstitialAd interstitialAd = new com.facebook.ads.InterstitialAd(context,
                    cfg.getConfig().getFacebookPlacementId());
            // The listener is attached through the load config, so it receives the result of this
            // particular load.
            InterstitialAdListener interstitialAdListener = new FacebookInterstitialListener4(fragment, interstitialAd, media);
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(interstitialAdListener)
                    .build());
        } else if ("Appodeal".equals(string)) {
            // Only registers Appodeal interstitial callbacks; this name is compared with the
            // literal "Appodeal" rather than a resource string.
            Appodeal.setInterstitialCallbacks(new com.ibm.icu.impl.number.v_2(parent.host, media));
        } else if (context.getString(R.string.wortise).equals(string)) {
            com.wortise.ads.interstitial.InterstitialAd interstitialAd = new com.wortise.ads.interstitial.InterstitialAd(context, cfg.getConfig().getWortisePlacementId());
            interstitialAd.loadAd();
            interstitialAd.setListener(new WortiseInterstitialListener2(parent, media, interstitialAd));
        }
        dialog.dismiss();
    }
}

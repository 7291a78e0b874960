package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.unity3d.ads.UnityAds;

import app.details.DispatchClickListener;
import app.payment2.DialogUtils;
import app.settings.listeners.SubtitleSizeDialogListener;
import settings.AdConfig2;
import settings.ApiConfig;
import settings.AppSettings;
import com.quavera.latinotv.ui.player.activities.EmbedActivity;

/**
 * The Facebook-ads unlock prompt of a screen: {@link SettingsNavigator} is its "go pro" button,
 * which opens the settings screen (where plans are bought) and closes the prompt
 * (app.details.DispatchClickListener, kind 2). In the player it also gates a movie's playback
 * behind an interstitial ({@link InterstitialFlow}) and plays the movie's picked source
 * ({@link #playMedia}).
 */
public final class FacebookAdsManager {

    public final Context context;

    public FacebookAdsManager(Context context) {
        this.context = context;
    }

    /**
     * The settings (ad network, placements, stream flags), the ad-view counter and the user's
     * premium state that gate a movie's playback (app.ads.MediaClickListener, kind 0), and the
     * player activity the interstitial shows over.
     */
    public AppSettings settings;
    /** The same settings, under the name the IronSource listener (InterstitialAdListener2) reads. */
    public AppSettings settingsManager;
    public AdConfig2 adConfig;
    public ApiConfig apiConfig;
    public Activity activity;
    /** The AppLovin interstitial, reloaded after each show (AppLovinInterstitialListener). */
    public MaxInterstitialAd interstitialAd;

    /** The player's form: {@code context} is the player activity. */
    public FacebookAdsManager(Context context, AppSettings settings, AdConfig2 adConfig, ApiConfig apiConfig) {
        this(context);
        this.settings = settings;
        this.settingsManager = settings;
        this.adConfig = adConfig;
        this.apiConfig = apiConfig;
        this.activity = (Activity) context;
    }

    /**
     * Plays {@code media}: with the server dialog on, the user picks among its videos ("server -
     * language"); otherwise its first video plays (SubtitleSizeDialogListener picks the source).
     */
    public static void playMedia(FacebookAdsManager owner, Media media) {
        SubtitleSizeDialogListener picker = new SubtitleSizeDialogListener(1, owner, media);
        if (owner.settings.getSettings().getServerDialogSelection() == 1 && media.getVideos().size() > 1) {
            String[] labels = new String[media.getVideos().size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = media.getVideos().get(i).getServer() + " - " + media.getVideos().get(i).getLang();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
            builder.setTitle(owner.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, picker);
            builder.show();
        } else if (media.getVideos().isEmpty()) {
            DialogUtils.showAboutNoStreamDialog(owner.context);
        } else {
            picker.onClick(null, 0);
        }
    }

    /** An interstitial shown before {@code media} was dismissed: the media plays. */
    public static void handleInterstitialDismissed(FacebookAdsManager owner, Media media) {
        playMedia(owner, media);
    }

    /** An interstitial shown before {@code media} was closed: the media plays. */
    public static void launchMedia(FacebookAdsManager owner, Media media) {
        playMedia(owner, media);
    }

    /** Appodeal's initialisation state of the movie rows; read by AppodealInitCallback, nothing changes it. */
    public static final class ViewHolder {
        public static int initStatus;

        private ViewHolder() {
        }
    }

    /** The IronSource load of the interstitial shown before a movie (InterstitialAdListener2). */
    public static final class AdLoadHolder {
        public final FacebookAdsManager manager;

        public AdLoadHolder(FacebookAdsManager manager) {
            this.manager = manager;
        }
    }

    /**
     * The interstitial shown before a movie plays (MediaClickListener, kind 0): the configured
     * network's interstitial is loaded and shown, and the movie plays once it is over.
     */
    public static final class InterstitialFlow {
        public final FacebookAdsManager owner;

        public InterstitialFlow(FacebookAdsManager owner) {
            this.owner = owner;
        }

        /** Loads and shows the interstitial of the configured network before {@code media}; an unknown network plays it at once. */
        public void loadAndShowAd(Media media) {
            FacebookAdsManager manager = owner;
            Context context = manager.context;
            String network = manager.settings.getSettings().getAdNetwork();
            if (context.getString(R.string.applovin).equals(network) && manager.interstitialAd != null) {
                manager.interstitialAd.setListener(new AppLovinInterstitialListener(this, media));
                manager.interstitialAd.showAd();
            } else if (context.getString(R.string.ironsource).equals(network)) {
                IronSource.setLevelPlayInterstitialListener(new InterstitialAdListener2(new AdLoadHolder(manager), media));
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.unityads).equals(network)) {
                UnityAds.load(manager.settings.getSettings().getUnityAdUnitId(), new UnityAdsLoadListener(manager, media));
            } else if (context.getString(R.string.admob).equals(network)) {
                com.google.android.gms.ads.interstitial.InterstitialAd.load(context, manager.settings.getSettings().getAdmobInterstitialId(),
                        new AdRequest.Builder().build(), new AdmobLoadCallback2(manager, media));
            } else if (context.getString(R.string.facebook).equals(network)) {
                com.facebook.ads.InterstitialAd ad = new com.facebook.ads.InterstitialAd(context, manager.settings.getSettings().getFacebookInterstitialId());
                ad.loadAd(ad.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(manager, ad, media)).build());
            } else if (context.getString(R.string.appodeal).equals(network)) {
                Appodeal.setInterstitialCallbacks(new AppodealInterstitialCallbacks(manager, media));
                Appodeal.show(manager.activity, Appodeal.INTERSTITIAL);
            } else if (context.getString(R.string.wortise).equals(network)) {
                com.wortise.ads.interstitial.InterstitialAd ad = new com.wortise.ads.interstitial.InterstitialAd(context, manager.settings.getSettings().getWortiseInterstitialId());
                ad.setListener(new WortiseInterstitialListener3(this, media, ad));
                ad.loadAd();
            } else {
                playMedia(manager, media);
            }
        }
    }

    /** Opens an embed source's page in EmbedActivity, as the other embed links do. */
    public void playEmbedLink(String link) {
        Intent intent = new Intent(context, EmbedActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /** The "go pro" button of a prompt {@code dialog} shown by {@code manager}. */
    public static final class SettingsNavigator implements View.OnClickListener {
        public final FacebookAdsManager manager;
        public final Dialog dialog;

        public SettingsNavigator(FacebookAdsManager manager, Dialog dialog) {
            this.manager = manager;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            new DispatchClickListener(2, this, dialog).onClick(view);
        }
    }
}

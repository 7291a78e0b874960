/*
 * Shows a rewarded ad from whichever network the settings name. The network string is compared
 * with string resources in a fixed order. Each branch either shows an ad the adapter already holds
 * or loads one, and attaches a callback that carries the media, its type and the holder;
 * UnityAdLoadListener, for example, plays the media once the ad completes. After the branch, a
 * rewarded-shown notice may go to the home fragment, and the dialog is then dismissed.
 */
package app.episode.dialogs;


import app.episode.dialogs.InterstitialListener;
import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.quavera.latinotv.ui.base.BaseActivity;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;

import app.episode.dialogs.FeaturedAdapter.MediaDetailsHolder;
import app.home.HomeCallback;
import app.home.HomeFragment2;
import io.sentry.android.core.internal.gestures.c_2;

public final class RewardedAdClickListener implements View.OnClickListener {

    /**
     * One of serie, streaming, movie or anime; UnityAdLoadListener switches on it to pick the play
     * method and throws for any other value.
     */
    public final String type;
    public final MediaDetailsHolder parent;
    public final Media media;
    public final Dialog dialog;

    public RewardedAdClickListener(MediaDetailsHolder parent, Media media,
                                   String type, Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        FeaturedAdapter adapter = parent.adapter;
        Toast.makeText(adapter.context, R.string.loading_rewards, Toast.LENGTH_SHORT).show();
        String network = adapter.settings.getSettings().getRewardedNetwork();
        // The comparison uses equals on the resource text, so the setting has to match exactly,
        // including case.
        boolean isApplovin = adapter.context.getString(R.string.applovin).equals(network);
        if (isApplovin) {
            // If the AppLovin ad is not ready, nothing is shown, but the listener is still
            // attached.
            if (adapter.applovinAd.isReady()) {
                adapter.applovinAd.showAd();
            }

            adapter.applovinAd.setListener(new ApplovinRewardedCallback(media, type, parent));
        } else {
            boolean isVungle = adapter.context.getString(R.string.vungle).equals(network);
            if (isVungle) {
                // Vungle loads the placement with a default AdConfig, and everything after loading
                // is left to VungleAdCallback.
                Vungle.loadAd(adapter.settings.getSettings().getVungleRewardedPlacement(), new AdConfig(), new VungleAdCallback(media, type, parent));
            } else {
                boolean isIronSource = adapter.context.getString(R.string.ironsource).equals(network);
                if (isIronSource) {
                    IronSource.showRewardedVideo(adapter.settings.getSettings().getIronSourceRewardedPlacement());
                    IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardedCallback(media, type, parent));
                } else {
                    boolean isUnity = adapter.context.getString(R.string.unityads).equals(network);
                    if (isUnity) {
                        // Unity only loads the ad here; UnityAdLoadListener shows it once loading
                        // succeeds.
                        UnityAds.load(adapter.settings.getSettings().getUnityRewardedPlacement(), new UnityAdLoadListener(media, type, parent));
                    } else {
                        boolean isAdmob = adapter.context.getString(R.string.admob).equals(network);
                        if (isAdmob) {
                            RewardedAd rewardedAd = adapter.rewardedAd;
                            // A missing AdMob ad only produces a toast and nothing is loaded here;
                            // FullScreenAdCallback clears this field after each dismissal or
                            // failed show.
                            if (rewardedAd == null) {
                                Toast.makeText(adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                            } else {
                                rewardedAd.setFullScreenContentCallback(new FullScreenAdCallback(parent));
                                // The context is cast to BaseActivity, so this branch and the
                                // Appodeal branch need the adapter to have been created with such
                                // an activity.
                                adapter.rewardedAd.show((BaseActivity) adapter.context, new c_2(parent, type, media));
                            }
                        } else {
                            boolean isFacebook = adapter.context.getString(R.string.facebook).equals(network);
                            if (isFacebook) {
                                // The Facebook rewarded id is used to build an InterstitialAd,
                                // which is loaded with InterstitialListener attached.
                                InterstitialAd interstitialAd = new InterstitialAd(adapter.context, adapter.settings.getSettings().getFacebookRewardedId());
                                InterstitialListener listener = new InterstitialListener(parent, interstitialAd, type, media);
                                interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
                            } else {
                                boolean isAppodeal = adapter.context.getString(R.string.appodeal).equals(network);
                                if (isAppodeal) {
                                    Appodeal.show((BaseActivity) adapter.context, 128);
                                    Appodeal.setRewardedVideoCallbacks(new AppodealRewardedCallback(media, type, parent));
                                } else {
                                    // A network name that matches nothing shows no ad and attaches
                                    // no callback, but the notice and the dismissal below still
                                    // run.
                                    boolean isWortise = adapter.context.getString(R.string.wortise).equals(network);
                                    if (isWortise) {
                                        adapter.wortiseAd.showAd();
                                        adapter.wortiseAd.setListener(new WortiseRewardedCallback(media, type, parent));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs for every network right after the show or load call, not after the reward arrives.
        if (adapter.settings.getSettings().getNotifyOnReward() == 1) {
            HomeCallback homeListener = adapter.homeListener;
            if (homeListener != null) {
                ((HomeFragment2) homeListener).onRewardedShown();
            }
        }

        // The dialog is dismissed whichever branch ran, including when no ad was available.
        dialog.dismiss();
    }
}

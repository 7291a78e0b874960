/*
 * Handles clicks by kind. Kind 0 starts a rewarded ad for an episode on the ad network named in
 * the settings, and any other kind plays an upcoming title's trailer. For kind 0 each network gets
 * its own callback object holding the activity and episode, and the watch-to-unlock dialog is
 * dismissed right after the ad request, whichever network was picked. The dialog field holds a
 * Dialog for kind 0 and a Context for other kinds.
 */
package app.handlers2;


import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.payment2.DialogUtils;
import app.payment2.ViewUtils;
import app.ui.upcoming.UpcomingAdapter;
import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.data.model.episode.LatestEpisodes;
import com.quavera.latinotv.data.model.upcoming.Upcoming;
import com.quavera.latinotv.ui.seriedetails.EpisodeDetailsActivity;
import com.quavera.latinotv.ui.seriedetails.EpisodeUnityAdListener;
import com.unity3d.ads.UnityAds;

/**
 * Handles clicks for:
 * - case 0: EpisodeDetailsActivity play dialog — multi-network rewarded ad trigger
 * - other: UpcomingAdapter trailer watch button
 */
public final class RewardedAdClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Parcelable data;
    /**
     * Cast to Dialog in kind 0 and to Context otherwise, so the caller must pass the type its kind
     * expects.
     */
    public final Object dialog;

    public RewardedAdClickListener(final Object target, final Parcelable data,
                                   final Object dialog, final int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            case 0: {
                final EpisodeDetailsActivity activity = (EpisodeDetailsActivity) target;
                final LatestEpisodes latestEpisode = (LatestEpisodes) data;
                // The provider name is matched exactly and case-sensitively. An unknown or null
                // name starts no ad, but the dialog is still dismissed.
                final String adId = activity.settings.getPrefs().getAdProvider();
                if ("Vungle".equals(adId)) {
                    ViewUtils.playVungleAd(
                            activity.settings.getPrefs().getVungleId(),
                            new EpisodeVungleCallback(activity, latestEpisode)
                    );
                } else if ("Ironsource".equals(adId)) {
                    IronSource.showRewardedVideo(activity.settings.getPrefs().getIronSourceInstanceId());
                    IronSource.setLevelPlayRewardedVideoListener(
                            new EpisodeRewardedAdListener(activity, latestEpisode));
                } else if ("UnityAds".equals(adId)) {
                    // Unity Ads only gets a load request here, with EpisodeUnityAdListener
                    // receiving the load result for this activity and episode.
                    UnityAds.load(
                            activity.settings.getPrefs().getUnityGameId(),
                            new EpisodeUnityAdListener(activity, latestEpisode));
                } else if ("Admob".equals(adId)) {
                    // AdMob relies on an ad already loaded into activity.rewardedAd. If none is
                    // there the user sees a toast, and the dialog is dismissed anyway.
                    if (activity.rewardedAd == null) {
                        Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
                    } else {
                        // The full-screen callback is attached before show, and the object passed
                        // to show serves as AdMob's earned-reward listener.
                        activity.rewardedAd.setFullScreenContentCallback(
                                new AdmobEpisodeCallback(activity));
                        activity.rewardedAd.show(
                                activity,
                                new com.appodeal.ads.adapters.meta.b_2(2, activity, latestEpisode));
                    }
                } else if ("Facebook".equals(adId)) {
                    // Facebook gets a new interstitial on each click, loaded here. Its listener
                    // holds that ad instance along with the activity and episode.
                    final InterstitialAd facebookInterstitialAd =
                            new InterstitialAd(activity, activity.settings.getPrefs().getFacebookPlacementId());
                    final FacebookEpisodeListener facebookAdListener =
                            new FacebookEpisodeListener(activity, facebookInterstitialAd, latestEpisode);
                    facebookInterstitialAd.loadAd(facebookInterstitialAd
                            .buildLoadAdConfig()
                            .withAdListener(facebookAdListener)
                            .build());
                } else if ("Appodeal".equals(adId)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(
                            new AppodealEpisodeCallback(activity, latestEpisode));
                }
                ((Dialog) dialog).dismiss();
                break;
            }

            default: {
                final UpcomingAdapter.UpcomingViewHolder holder = (UpcomingAdapter.UpcomingViewHolder) target;
                final Upcoming upcoming = (Upcoming) data;
                // In this branch the dialog slot carries the Context used for both the no-stream
                // dialog and the trailer.
                final Context ctx = (Context) dialog;
                // A null or empty video URL shows the no-stream dialog instead of the trailer.
                if (upcoming.getVideoUrl() == null || upcoming.getVideoUrl().isEmpty()) {
                    DialogUtils.showAboutNoStreamDialog(ctx);
                } else {
                    // The video URL is passed twice, together with the title, the image and the
                    // adapter's session.
                    ViewUtils.showUpcomingTrailer(upcoming,
                            ctx,
                            upcoming.getVideoUrl(),
                            upcoming.getTitle(),
                            upcoming.getImageUrl(),
                            holder.adapter.session,
                            upcoming.getVideoUrl()
                    );
                }
                break;
            }
        }
    }
}

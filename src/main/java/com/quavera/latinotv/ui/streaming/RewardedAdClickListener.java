/*
 * Shows a rewarded ad from the network named in the settings, then closes the offer dialog. Each
 * branch attaches a listener or callback built from the activity and media, and that listener
 * carries on once the ad finishes. AdMob also sets a content callback on the activity. A network
 * name that matches no branch only dismisses the dialog.
 */
package com.quavera.latinotv.ui.streaming;


import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.appodeal.ads.Appodeal;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.ironsource.mediationsdk.IronSource;
import com.quavera.latinotv.R;
import com.quavera.latinotv.data.local.entity.Media;
import com.unity3d.ads.UnityAds;

import app.payment2.ViewUtils;

public final class RewardedAdClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final Dialog dialog;
    
    public RewardedAdClickListener(Dialog dialog, Media media, StreamingetailsActivity activity) {
        this.activity = activity;
        this.media = media;
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        String network = activity.settingsManager.getSettings().getRewardedNetwork();
        // AppLovin is matched against a string resource and the others against literals. The match
        // is case-sensitive, so "Admob" matches but "admob" matches nothing.
        if (activity.getString(R.string.applovin).equals(network)) {
            if (activity.maxRewardedAd.isReady()) {
                activity.maxRewardedAd.showAd();
            }

            // The listener is set after showAd, and it is also set when the ad isn't ready, in
            // which case nothing is shown on this click.
            activity.maxRewardedAd.setListener(new MaxRewardListener(activity, media));
        } else if ("Vungle".equals(network)) {
            ViewUtils.playVungleAd(activity.settingsManager.getSettings().getVungleRewardPlacement(), new VunglePlayCallback(activity, media));
        } else if ("Ironsource".equals(network)) {
            IronSource.showRewardedVideo(activity.settingsManager.getSettings().getIronsourceRewardPlacement());
            IronSource.setLevelPlayRewardedVideoListener(new IronSourceRewardListener(activity, media));
        } else if ("UnityAds".equals(network)) {
            UnityAds.show(activity, activity.settingsManager.getSettings().getUnityRewardPlacement(), new UnityShowListener(activity, media));
        } else if ("Admob".equals(network)) {
            RewardedAd rewardedAd = activity.rewardedAd;
            // A null ad means there is nothing to show, so the user gets only a toast and the
            // dialog still closes.
            if (rewardedAd == null) {
                Toast.makeText(activity, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
            } else {
                rewardedAd.setFullScreenContentCallback(new AdmobContentCallback(activity));
                activity.rewardedAd.show(activity, new CloseDialogListener(activity, media));
            }
        } else if ("Facebook".equals(network)) {
            // This is the one branch that loads its ad on click; the listener receives the ad
            // instance and the media.
            InterstitialAd rewardedVideoAd = new InterstitialAd(activity, activity.settingsManager.getSettings().getFacebookRewardId());
            FacebookAdListener rewardedVideoAdListener = new FacebookAdListener(activity, rewardedVideoAd, media);
            rewardedVideoAd.loadAd(rewardedVideoAd.buildLoadAdConfig().withAdListener(rewardedVideoAdListener).build());
        } else if ("Appodeal".equals(network)) {
            Appodeal.show(activity, 128);
            Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallback(activity, media));
        }
        // Runs after every branch, including the no-ad toast and an unknown network.
        dialog.dismiss();
    }
}

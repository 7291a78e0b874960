/*
 * Runs one IronSource interstitial before an episode plays: a ready ad is shown, and a close or a
 * failed show makes the episode holder play the stored episode with its list position and context.
 * Clicks, opens, show success and load failures are ignored.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

public final class IronSourceAdListener implements LevelPlayInterstitialListener {
    public final EpisodeAdapter2.EpisodeViewHolder listener;
    public final Episode item;
    public final int position;
    public final Context context;

    public IronSourceAdListener(int position, Context context, EpisodeAdapter2.EpisodeViewHolder listener, Episode item) {
        this.listener = listener;
        this.item = item;
        this.position = position;
        this.context = context;

    }
    @Override
    public void onAdClicked(AdInfo adInfo) {
    }
    /**
     * A failed show goes through onAdClosed, so the episode still plays without the ad.
     */
    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
        onAdClosed(adInfo);
    }
    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }
    @Override
    public void onAdOpened(AdInfo adInfo) {
    }
    /**
     * A load failure starts nothing, so playback waits for a later ready or close event.
     */
    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }
    @Override
    public void onAdReady(AdInfo adInfo) {
        // Uses the placement from configSource settings. Playback follows onAdClosed, or a
        // failed show.
        IronSource.showInterstitial( listener.adapter.configSource.getSettings().getIronsourcePlacement());
    }
    @Override
    public void onAdClosed(AdInfo adInfo) {
        listener.playEpisode(item,position,context);
    }
}

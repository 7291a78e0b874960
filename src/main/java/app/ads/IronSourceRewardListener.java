/*
 * Drives an IronSource interstitial for an episode row. IronSource shows through its static API,
 * so onAdReady passes only the placement name read from the list's settings. A closed ad or a
 * failed show both call the row's launchEpisode with the captured episode, position and context.
 */
package app.ads;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import episodes.Episode;

/**
 * IronSource interstitial for the stream-list reward flow (RewardAdClickListener type 0): shown once
 * ready; the episode launches when it is closed.
 */
public final class IronSourceRewardListener implements LevelPlayInterstitialListener {
    public final EpisodeAdapter.MovieViewHolder owner;
    public final Episode item;
    public final int position;
    public final Context context;

    public IronSourceRewardListener(int position, Context context, EpisodeAdapter.MovieViewHolder owner, Episode item) {
        this.position = position;
        this.context = context;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement comes from owner.adapter.settings, the settings of the list that owns the
        // row.
        IronSource.showInterstitial(owner.adapter.settings.getSettings().getIronsourcePlacement());
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
        // Routing through onAdClosed makes a failed show play the episode just as a closed ad
        // does.
        onAdClosed(adInfo);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        owner.launchEpisode(item, position, context);
    }
}

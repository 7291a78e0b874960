/*
 * Runs one IronSource interstitial before a movie from MoviesAdapter plays. A ready ad is shown
 * with the placement from the adapter's session settings, and a close or a failed show plays the
 * stored media through MovieViewHolder.playMedia. The other events are left empty.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.quavera.latinotv.data.local.entity.Media;

public final class IronSourcePlayerListener implements LevelPlayInterstitialListener {
    public final MoviesAdapter.MovieViewHolder owner;
    public final Media media;

    public IronSourcePlayerListener(MoviesAdapter.MovieViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    /**
     * Delegating keeps one playback path for both a closed ad and an ad that could not be shown.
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

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement is read from settings at each ready event and is not stored in the
        // listener.
        IronSource.showInterstitial(owner.adapter.sessionManager.getSettings().getIronsourcePlacement());
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // A close or a failed show starts playback. A load failure may be an adapter's own
        // preload (IronSource keeps one listener), so it starts nothing.
        MoviesAdapter.MovieViewHolder.playMedia(owner,media);
    }
}

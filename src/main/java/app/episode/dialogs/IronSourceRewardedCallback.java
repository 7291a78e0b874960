/*
 * Holds a Media, its type string and the featured row's holder until IronSource reports the
 * reward. It then calls the holder's play method for that type and requests another rewarded
 * video. Only onAdRewarded acts; show failures and closes are ignored, so the title then stays
 * unplayed.
 */
package app.episode.dialogs;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.quavera.latinotv.data.local.entity.Media;

/**
 * IronSource rewarded listener of the featured row (RewardedAdClickListener): once the reward is
 * granted, the media plays according to type, and the next rewarded video is requested.
 */
public final class IronSourceRewardedCallback implements LevelPlayRewardedVideoListener {
    public final Media media;
    public final String type;
    /**
     * parent supplies playSerie, playStreaming, playMovie and playAnime; the callback keeps no
     * other state.
     */
    public final FeaturedAdapter.MediaDetailsHolder parent;

    public IronSourceRewardedCallback(Media media, String type, FeaturedAdapter.MediaDetailsHolder parent) {
        this.media = media;
        this.type = type;
        this.parent = parent;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // type is switched on as given, with no default for null: a null type throws
        // NullPointerException here, before the reload below.
        switch (type) {
            case "serie":
                parent.playSerie(media);
                break;
            case "streaming":
                parent.playStreaming(media);
                break;
            case "movie":
                parent.playMovie(media);
                break;
            case "anime":
                parent.playAnime(media);
                break;
            // As in UnityAdLoadListener, only these four types are accepted; any other throws.
            default:
                throw new IllegalStateException("Unexpected value: " + type);
        }
        // Reached only when a case matched; after an unexpected type throws, no new rewarded video
        // is requested.
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}

package playeradapters;

import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import requests.MediaRequestBuilder;

/**
 * The host of the player's ads: it is told when ads are requested for an item, when the ad
 * playback state changes and when an ad fails to load.
 */
public interface AdHostFragment {

    /** Ads are requested for the item. */
    void onAdsRequested(MediaRequestBuilder media);

    /** The ad groups of the playing item changed (played, skipped, loaded...). */
    void onAdPlaybackStateChanged(AdPlaybackState state);

    /** An ad of the item could not be loaded from dataSpec. */
    void onAdLoadError(AdsMediaSource.AdLoadException error, DataSpec dataSpec);
}

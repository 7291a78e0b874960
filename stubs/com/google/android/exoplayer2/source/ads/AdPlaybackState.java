// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.ads.AdPlaybackState): the ad
// groups of a media item. No ads load in this build, so players only ever see NONE.
package com.google.android.exoplayer2.source.ads;

public final class AdPlaybackState {

    /** No ads. */
    public static final AdPlaybackState NONE = new AdPlaybackState(null);

    public final Object adsId;
    public final int adGroupCount;
    private final long[] adGroupTimesUs;

    public AdPlaybackState(Object adsId, long... adGroupTimesUs) {
        this.adsId = adsId;
        this.adGroupTimesUs = adGroupTimesUs.clone();
        this.adGroupCount = adGroupTimesUs.length;
    }

    /** Where ad group index starts in the content, in microseconds. */
    public long getAdGroupTimeUs(int adGroupIndex) {
        return adGroupTimesUs[adGroupIndex];
    }
}

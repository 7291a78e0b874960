// Stand-in for ExoPlayer 2.18 (com.google.android.exoplayer2.source.DefaultMediaSourceFactory):
// makes the MediaSource of a MediaItem, remembering the data source factory, the ads loader
// provider and the ad view it was given. No IMA SDK is present, so items with an ad tag get no ads
// and play as they are.
package com.google.android.exoplayer2.source;

import android.content.Context;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.ui.AdViewProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {

    private final DataSource.Factory dataSourceFactory;
    private AdsLoader.Provider adsLoaderProvider;
    private AdViewProvider adViewProvider;

    public DefaultMediaSourceFactory(Context context) {
        this(new DefaultHttpDataSource.Factory());
    }

    public DefaultMediaSourceFactory(DataSource.Factory dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;
    }

    public DefaultMediaSourceFactory setAdsLoaderProvider(AdsLoader.Provider adsLoaderProvider) {
        this.adsLoaderProvider = adsLoaderProvider;
        return this;
    }

    public DefaultMediaSourceFactory setAdViewProvider(AdViewProvider adViewProvider) {
        this.adViewProvider = adViewProvider;
        return this;
    }

    public DataSource.Factory getDataSourceFactory() {
        return dataSourceFactory;
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        if (mediaItem.localConfiguration == null) {
            throw new NullPointerException("the media item has no URI");
        }
        return new ItemSource(mediaItem);
    }

    /** The source of one item. */
    private static final class ItemSource implements MediaSource {

        private final MediaItem mediaItem;

        ItemSource(MediaItem mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public MediaItem getMediaItem() {
            return mediaItem;
        }
    }
}

/*
 * Builds a fresh LatestEpisodesDataSource each time the paging library calls create(), and gives
 * every instance the region and AppSettings passed to this factory's constructor.
 */
package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.model.episode.LatestEpisodes;

import settings.AppSettings;

public final class LatestEpisodesSourceFactory extends DataSource.Factory<Integer, LatestEpisodes> {

    public final String region;
    public final AppSettings service;

    @Override
    @NonNull
    public final DataSource<Integer, LatestEpisodes> create() {
        // A new object is returned on every call, because an invalidated data source is not
        // reused.
        return new LatestEpisodesDataSource(this.region, this.service);
    }

    public LatestEpisodesSourceFactory(String region, AppSettings service) {
        super();
        this.service = service;
        this.region = region;
    }
}

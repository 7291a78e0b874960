/*
 * Builds a new MediaListDataSource on each create() call from the paging library, and gives every
 * instance the region and AppSettings this factory was constructed with.
 */
package paging;

import androidx.paging.DataSource;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class MediaListSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String region;
    public final AppSettings service;

    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        // A new object is returned each time, never a cached one.
        return new MediaListDataSource(this.region, this.service);
    }

    public MediaListSourceFactory(String region, AppSettings service) {
        super();
        this.service = service;
        this.region = region;
    }
}

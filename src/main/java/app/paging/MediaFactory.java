/*
 * Paging DataSource factory for Media items with Integer keys. Each create call builds a
 * MediaDataSource from the stored query string and AppSettings.
 */
package app.paging;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import paging.MediaDataSource;

import settings.AppSettings;

public final class MediaFactory extends DataSource.Factory<Integer, Media> {

    public final AppSettings api;

    public final String sort;
    public final String query;

    public MediaFactory(String params, AppSettings api) {
        this.api = api;
        // The sort field is always the empty string; only query and api are handed to the data
        // source.
        this.sort = "";
        this.query = params;
    }


    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        // A fresh instance on each call, as the paging library requests a new source whenever the
        // previous one is invalidated.
        return new MediaDataSource(query, api);
    }
}

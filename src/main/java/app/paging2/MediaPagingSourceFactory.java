/*
 * Creates a fresh MediaPagingSource with the same category, settings and flags each time the
 * paging library asks for one, as it does after a source is invalidated.
 */
package app.paging2;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPagingSourceFactory extends DataSource.Factory<Integer, Media> {
    public final AppSettings settings;
    public final String category;
    public final boolean isPopular;
    public final boolean isLatest;

    /**
     * The query argument becomes the source's category, which is passed to whichever endpoint the
     * flags select.
     */
    public MediaPagingSourceFactory(String query, AppSettings settings,boolean isPopular,boolean isLatest) {
        this.category = query;
        this.isPopular = isPopular;
        this.isLatest = isLatest;
        this.settings = settings;
    }


    @NonNull
    @Override
    public final DataSource<Integer, Media> create() {
        return new MediaPagingSource(category,settings,isPopular,isLatest);
    }
}

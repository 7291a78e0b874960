/*
 * Creates a new MediaPagingSource with the stored category and settings each time the paging
 * library asks. An invalidated source is thus replaced by a fresh one that starts again at page 1.
 */
package app.media.paging2;

import androidx.annotation.NonNull;

import androidx.paging.DataSource;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class MediaPagingSourceFactory extends DataSource.Factory<Integer, Media> {
    public final String category;
    public final AppSettings repository;


    public MediaPagingSourceFactory(String type, AppSettings userRepository) {
        this.repository = userRepository;
        this.category = type;
    }


    @Override
    @NonNull
    public final DataSource<Integer, Media> create() {
        return new MediaPagingSource(
                category,
                repository);
    }

}

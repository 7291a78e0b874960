package app.media.paging2;

import androidx.annotation.NonNull;

import b6.e_2;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

/**
 * Supplies sources for one category and settings object.
 */
public final class MediaPagingSourceFactory extends e_2.b_2<Integer, Media> {
    public final String category;
    public final AppSettings repository;


    public MediaPagingSourceFactory(String type, AppSettings userRepository) {
        this.repository = userRepository;
        this.category = type;
    }


    @Override
    @NonNull
    public final e_2<Integer, Media> a() {
        return new MediaPagingSource(
                category,
                repository);
    }

}

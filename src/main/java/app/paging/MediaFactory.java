package app.paging;

import androidx.annotation.NonNull;

import b6.e_2;

import com.quavera.latinotv.data.local.entity.Media;

import paging.MediaPagingSource;

import settings.AppSettings;

/**
 * Each call to a() builds a fresh MediaPagingSource for the same query, with sort always empty.
 */
public final class MediaFactory extends e_2.b_2 {

    public final AppSettings api;

    public final String sort;
    public final String query;

    public MediaFactory(String params, AppSettings api) {
        this.api = api;
        this.sort = "";
        this.query = params;
    }


    @Override
    @NonNull
    public final e_2<Integer, Media> a() {
        return new MediaPagingSource(query, sort, api);
    }
}

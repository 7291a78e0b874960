package paging;

import androidx.annotation.NonNull;

import com.quavera.latinotv.data.local.entity.Media;

import settings.AppSettings;

public final class MediaListSourceFactory extends b6.e_2.b_2<Integer, Media> {

    public final String region;
    public final AppSettings service;

    @Override
    @NonNull
    public final b6.e_2<Integer, Media> a() {
        return new MediaListDataSource(this.region, this.service);
    }

    public MediaListSourceFactory(String region, AppSettings service) {
        super();
        this.service = service;
        this.region = region;
    }
}

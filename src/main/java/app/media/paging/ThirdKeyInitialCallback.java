package app.media.paging;

import app.data.MediaListResponse;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

/**
 * Passes the first page's items to the callback. Nothing is passed on when response.a.q is false
 * or when the call fails into b().
 */
public final class ThirdKeyInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    public ThirdKeyInitialCallback(b6.x_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(az.b_2<MediaListResponse> call, n0_2<MediaListResponse> response) {

        if (response.a.q) {
            List<Media> items = response.b.getItems();
            callback.a(items);

        }
    }

    @Override
    public void b(az.b_2<MediaListResponse> call, Throwable throwable) {

    }
}

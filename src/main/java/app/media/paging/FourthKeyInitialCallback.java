package app.media.paging;

import app.data.MediaListResponse;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the first page's items to the callback. Nothing is passed on when response.a.q is false
 * or when the call fails into b().
 */
public final class FourthKeyInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    public FourthKeyInitialCallback(b6.x_2 callback) {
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
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {

    }
}

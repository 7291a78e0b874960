package app.media.paging2;

import az.b_2;
import az.d_2;
import az.n0_2;

import b6.v_2;
import b6.x_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.responses.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Hands the first page's items to callback. A response that fails the check, or a network failure,
 * never calls the callback.
 */
public final class MediaLoadCallback implements d_2<MediaListResponse> {

     public final v_2.b_2 callback;


    public MediaLoadCallback(x_2 callback) {

        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        // An unsuccessful response delivers nothing, not even an empty list.
        if (response.a.q) {
            List<Media> orderList = response.b.getItems();
            callback.a(orderList);
        }
    }

    // Failures are ignored.
    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}

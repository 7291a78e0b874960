package app.media.paging2;

import androidx.datastore.preferences.protobuf.u0_2;

import az.b_2;
import az.d_2;
import az.n0_2;

import b6.v_2;
import b6.w_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.responses.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers an earlier page with the key that comes before it. It stays silent on failure or on an
 * unsuccessful response.
 */
public final class PreviousPageCallback implements d_2<MediaListResponse> {

    public final v_2.a_2 callback;


    public final v_2.d_2 params;


    public PreviousPageCallback(v_2.d_2 params, w_2 callback) {

        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        if (response.a.q) {
            // At page 1 or below the key is null, meaning no earlier page. params.a must be
            // non-null or unboxing throws.
            Integer mNextKey = ((Integer) params.a) > 1 ? u0_2.e((Integer) params.a, 1) : null;
            List<Media> orderList = response.b.getItems();
            callback.a(mNextKey, orderList);
        }
    }

    // Failures are ignored.
    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}

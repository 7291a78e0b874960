package app.media.paging2;

import az.b_2;
import az.d_2;
import az.n0_2;

import b6.m_2;
import b6.v_2;
import b6.w_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.responses.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers a page plus the key after it; silent on failure or an unsuccessful response.
 */
public final class NextPageCallback implements d_2<MediaListResponse> {

    public final v_2.a_2 callback;


    public final v_2.d_2 params;

    public NextPageCallback(v_2.d_2 params, w_2 callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void a(@NotNull b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> orderList = response.b.getItems();
            // A next key is produced on every successful response, however many items arrived.
            Integer mNextKey = m_2.c((Integer) params.a, 1);
            callback.a(mNextKey, orderList);
        }

    }

    // Failures are ignored.
    @Override
    public final void b(@NotNull b_2<MediaListResponse> call, @NotNull Throwable t) {

    }
}

package app.media.paging;

import androidx.datastore.preferences.protobuf.u0_2;

import app.data.MediaListResponse;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltKeyPreviousCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.d_2 params;

    public final b6.v_2.a_2 callback;

    public AltKeyPreviousCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {

        if (response.a.q) {
            // A key of 1 or less gives a null previous key, because the initial load starts at
            // page 1. A null params.a throws when it is unboxed for the comparison.
            Integer key = ((Integer) params.a > 1)
                    ? u0_2.e((Integer) params.a, 1) : null;

            List<Media> items = response.b.getItems();
            callback.a(key, items);
        }
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}

package paging;

import androidx.datastore.preferences.protobuf.u0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class LatestEpisodesPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.a_2 callback;
    public final b6.v_2.d_2 params;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the previous page; there is no key before page 1
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // Results reach the callback only when response.isSuccessful() is true. Otherwise this load delivers
        // nothing.
        if (response.isSuccessful()) {
            // A previous key exists only when params.a is above 1. At page 1, or any lower key,
            // null is passed as the key.
            Integer key = ((Integer) params.a).intValue() > 1 ? u0_2.e((Integer) params.a, 1) : null;
            List<Media> list = response.body().getResults();
            this.callback.a(key, list);
        }

    }

    public LatestEpisodesPreviousCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }
}

package paging;

import androidx.datastore.preferences.protobuf.u0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.d_2 params;
    public final b6.v_2.a_2 callback;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the previous page; there is no key before page 1
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // If response.isSuccessful() is false, the callback is left uncalled for this load.
        if (response.isSuccessful()) {
            // Only keys above 1 produce a previous key. For example, params.a of 1 yields a null
            // key.
            Integer key = ((Integer) params.a).intValue() > 1 ? u0_2.e((Integer) params.a, 1) : null;
            List<Media> list = response.body().getResults();
            callback.a(key, list);
        }

    }

    public MediaPreviousCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.params = params;
        this.callback = callback;
    }
}

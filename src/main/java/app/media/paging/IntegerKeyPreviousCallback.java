package app.media.paging;

import androidx.datastore.preferences.protobuf.u0_2;

import app.model.MediaListResponse;

import retrofit2.Response;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class IntegerKeyPreviousCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.d_2 params;

    public final b6.v_2.a_2 callback;

    public IntegerKeyPreviousCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        this.params = params;
        this.callback = callback;
    }

    @Override
    public void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {

        if (response.isSuccessful()) {
            // A key of 1 or less gives a null previous key, because the initial load starts at
            // page 1. A null params.a throws when it is unboxed for the comparison.
            Integer key = ((Integer) params.a > 1)
                    ? u0_2.e((Integer) params.a, 1) : null;

            List<Media> items = response.body().getItems();
            callback.a(key, items);
        }
    }

    @Override
    public void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable throwable) {
    }
}

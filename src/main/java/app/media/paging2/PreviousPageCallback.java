package app.media.paging2;

import androidx.datastore.preferences.protobuf.u0_2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import b6.v_2;
import b6.w_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers an earlier page with the key that comes before it. It stays silent on failure or on an
 * unsuccessful response.
 */
public final class PreviousPageCallback implements Callback<MediaListResponse> {

    public final v_2.a_2 callback;


    public final v_2.d_2 params;


    public PreviousPageCallback(v_2.d_2 params, w_2 callback) {

        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            // At page 1 or below the key is null, meaning no earlier page. params.a must be
            // non-null or unboxing throws.
            Integer mNextKey = ((Integer) params.a) > 1 ? u0_2.e((Integer) params.a, 1) : null;
            List<Media> orderList = response.body().getItems();
            callback.a(mNextKey, orderList);
        }
    }

    // Failures are ignored.
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}

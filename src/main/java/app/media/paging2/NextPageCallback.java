package app.media.paging2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import b6.m_2;
import b6.v_2;
import b6.w_2;

import com.quavera.latinotv.data.local.entity.Media;

import app.model.MediaListResponse;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Delivers a page plus the key after it; silent on failure or an unsuccessful response.
 */
public final class NextPageCallback implements Callback<MediaListResponse> {

    public final v_2.a_2 callback;


    public final v_2.d_2 params;

    public NextPageCallback(v_2.d_2 params, w_2 callback) {

        this.callback = callback;
        this.params = params;
    }

    @Override
    public final void onResponse(@NotNull Call<MediaListResponse> call, @NotNull Response<MediaListResponse> response) {
        if (response.isSuccessful()) {
            List<Media> orderList = response.body().getItems();
            // A next key is produced on every successful response, however many items arrived.
            Integer mNextKey = m_2.c((Integer) params.a, 1);
            callback.a(mNextKey, orderList);
        }

    }

    // Failures are ignored.
    @Override
    public final void onFailure(@NotNull Call<MediaListResponse> call, @NotNull Throwable t) {

    }
}

package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class SixthMediaNextCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.a_2 callback;
    public final b6.v_2.d_2 params;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the next page keyed one past the current one
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // Nothing is passed to the callback unless response.isSuccessful() is true.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // A next key is produced for every successful page, including an empty one.
            callback.a(b6.m_2.c((Integer) params.a, 1), list);
        }

    }

    public SixthMediaNextCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}

package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class SecondMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // When response.isSuccessful() is false, the first page is never delivered and no retry happens here.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The results list is handed over by reference, unchanged.
            callback.a(list);
        }

    }

    public SecondMediaInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }
}

package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import app.model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class ThirdMediaInitialCallback implements retrofit2.Callback<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    // Failures are ignored
    @Override
    public final void onFailure(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void onResponse(@NotNull retrofit2.Call<MediaListResponse> call, @NotNull retrofit2.Response<MediaListResponse> response) {
        // An unsuccessful response leaves the callback uncalled, so no first page arrives.
        if (response.isSuccessful()) {
            List<Media> list = response.body().getResults();

            // The getResults() list is passed directly, with no filtering.
            callback.a(list);
        }

    }

    public ThirdMediaInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }
}

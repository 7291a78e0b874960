package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FirstMediaInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    // Failures are ignored
    @Override
    public final void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void a(@NotNull az.b_2<MediaListResponse> call, @NotNull az.n0_2<MediaListResponse> response) {
        // If response.a.q is false, the callback is never called and no retry is made here.
        if (response.a.q) {
            List<Media> list = response.b.getResults();

            // The list from getResults() is passed on as the same reference, without filtering.
            callback.a(list);
        }

    }

    public FirstMediaInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }
}

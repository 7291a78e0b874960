package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class ThirdMediaInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    // Failures are ignored
    @Override
    public final void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void a(@NotNull az.b_2<MediaListResponse> call, @NotNull az.n0_2<MediaListResponse> response) {
        // An unsuccessful response leaves the callback uncalled, so no first page arrives.
        if (response.a.q) {
            List<Media> list = response.b.getResults();

            // The getResults() list is passed directly, with no filtering.
            callback.a(list);
        }

    }

    public ThirdMediaInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }
}

package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FourthMediaInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    // Failures are ignored
    @Override
    public final void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the first page when the response succeeded
    @Override
    public final void a(@NotNull az.b_2<MediaListResponse> call, @NotNull az.n0_2<MediaListResponse> response) {
        // If response.a.q is false, nothing is delivered and no retry follows.
        if (response.a.q) {
            List<Media> list = response.b.getResults();

            // The list goes to the callback as the same reference from response.b.
            callback.a(list);
        }

    }

    public FourthMediaInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }
}

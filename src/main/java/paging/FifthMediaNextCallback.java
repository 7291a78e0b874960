package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FifthMediaNextCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.a_2 callback;
    public final b6.v_2.d_2 params;

    // Failures are ignored
    @Override
    public final void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the next page keyed one past the current one
    @Override
    public final void a(@NotNull az.b_2<MediaListResponse> call, @NotNull az.n0_2<MediaListResponse> response) {
        // When response.a.q is false, the load ends silently.
        if (response.a.q) {
            List<Media> list = response.b.getResults();

            // There is no check for the last page, so a next key is always passed on success.
            callback.a(b6.m_2.c((Integer) params.a, 1), list);
        }

    }

    public FifthMediaNextCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}

package paging;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import model.MediaListResponse;

import org.jetbrains.annotations.NotNull;

public final class FourthMediaNextCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.a_2 callback;
    public final b6.v_2.d_2 params;

    // Failures are ignored
    @Override
    public final void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable t) {
    }

    // Delivers the next page keyed one past the current one
    @Override
    public final void a(@NotNull az.b_2<MediaListResponse> call, @NotNull az.n0_2<MediaListResponse> response) {
        // Results are delivered only when response.a.q is true.
        if (response.a.q) {
            List<Media> list = response.b.getResults();

            // The next key comes from params.a and 1. The list size is never checked, so empty
            // pages still advance.
            callback.a(b6.m_2.c((Integer) params.a, 1), list);
        }

    }

    public FourthMediaNextCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.callback = callback;
        this.params = params;
    }
}

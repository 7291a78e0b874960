package media.paging;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

public final class FeedBeforeCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.a_2 callback;
    public final b6.v_2.d_2 params;

    public FeedBeforeCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        super();
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        if (response.a.q) {
            List<Media> summaryList = response.b.getData();
            // The key is derived from params.a without the bound check used in the after path, so
            // every page number gets one.
            Integer key = b6.m_2.c((Integer)params.a, 1);
            callback.a(key, summaryList);
        }
    }
}

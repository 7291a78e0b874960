package media.paging;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

public final class FeedInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    public FeedInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        // The list is forwarded only when response.a.q holds. Otherwise, and in b, the callback is
        // never invoked.
        if (response.a.q) {
            List<Media> list = response.b.getData();
            this.callback.a(list);
        }
    }
}

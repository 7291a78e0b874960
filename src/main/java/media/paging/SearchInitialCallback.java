package media.paging;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import responses.MediaListResponse;

public final class SearchInitialCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.b_2 callback;

    public SearchInitialCallback(b6.x_2 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {}

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        // Results are passed on only when response.a.q holds. Otherwise, and in b, this load never
        // reaches the callback.
        if (response.a.q) {
            List<Media> data = response.b.getData();
            callback.a(data);
        }
    }
}

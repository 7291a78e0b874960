package app.media.paging;

import app.data.MediaListResponse;

import az.n0_2;

import com.quavera.latinotv.data.local.entity.Media;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AltKeyNextCallback implements az.d_2<MediaListResponse> {

    public final b6.v_2.a_2 callback;

    public final b6.v_2.d_2 params;

    public AltKeyNextCallback(b6.v_2.d_2 params, b6.w_2 callback) {
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void a(@NotNull az.b_2<MediaListResponse> call, @NotNull n0_2<MediaListResponse> response) {
        if (response.a.q) {

          List<Media> items = response.b.getItems();

          // The next key is derived from the current key on every response where response.a.q
          // holds, however many items came back.
          Integer key = b6.m_2.c((Integer) params.a, 1);
          callback.a(key, items);
        }
    }

    @Override
    public void b(@NotNull az.b_2<MediaListResponse> call, @NotNull Throwable throwable) {

    }
}
